/*
 * Sends a list of Parcelable items through a Parcel. writeToParcel writes the count and the items'
 * shared creator first. It then marks each inline item with 1, stopping at the count limit or once
 * the parcel reaches 64 KiB. If items remain, it writes 0 and a binder. The reading constructor
 * takes the inline items, then calls that binder with its next index until it holds count items.
 * Subclasses decide how the creator and each item are written.
 */
package o;

import android.os.Binder;
import android.os.IBinder;
import android.os.Parcel;
import android.os.Parcelable;
import android.os.RemoteException;

import java.util.ArrayList;
import java.util.List;

/**
 * A list of Parcelable items sent across binder: as many items as fit go inline, the rest are
 * fetched from a binder the writer leaves in the parcel.
 */
public abstract class BaseParceledList implements Parcelable {
    /**
     * This is checked before each item is added, and it counts all bytes already in the parcel, so
     * one item can carry the parcel past this mark.
     */
    private static final int MAX_IPC_SIZE = 64 * 1024;
    private final List<Object> list;
    /**
     * With the default, only the size check ends the inline part.
     */
    private int inlineCountLimit = Integer.MAX_VALUE;

    @SuppressWarnings("unchecked")
    protected BaseParceledList(List list) {
        this.list = list;
    }

    protected BaseParceledList(Parcel in, ClassLoader loader) {
        int count = in.readInt();
        this.list = new ArrayList<>(count);
        if (count <= 0) {
            return;
        }
        // One creator, written from the first item, is used to read every item.
        Parcelable.Creator<?> creator = readCreator(in, loader);
        int i = 0;
        // A 0 marker means the rest come through the binder; when every item fits inline, no
        // marker follows them.
        while (i < count && in.readInt() != 0) {
            list.add(read(creator, in, loader));
            i++;
        }
        if (i >= count) {
            return;
        }
        IBinder retriever = in.readStrongBinder();
        while (i < count) {
            Parcel data = Parcel.obtain();
            Parcel reply = Parcel.obtain();
            // Asks for items starting at index i; each reply holds as many as fit, and the outer
            // loop repeats until count is reached.
            data.writeInt(i);
            try {
                retriever.transact(IBinder.FIRST_CALL_TRANSACTION, data, reply, 0);
            } catch (RemoteException e) {
                throw new IllegalStateException("Failed to fetch item " + i + " of " + count, e);
            }
            while (i < count && reply.readInt() != 0) {
                list.add(read(creator, reply, loader));
                i++;
            }
            reply.recycle();
            data.recycle();
        }
    }

    private static Object read(Parcelable.Creator<?> creator, Parcel in, ClassLoader loader) {
        return creator instanceof Parcelable.ClassLoaderCreator
                ? ((Parcelable.ClassLoaderCreator<?>) creator).createFromParcel(in, loader)
                : creator.createFromParcel(in);
    }

    /** The items. */
    public List getList() {
        return list;
    }

    /** At most this many items go inline; the rest are fetched through the binder. */
    public void setInlineCountLimit(int limit) {
        this.inlineCountLimit = limit;
    }

    /** Writes one item without its creator. */
    protected abstract void writeItem(Object item, Parcel parcel, int flags);

    /** Writes the creator of the items. */
    protected abstract void writeCreator(Object item, Parcel parcel);

    /** Reads the creator written by writeCreator(Object, Parcel). */
    protected abstract Parcelable.Creator<?> readCreator(Parcel parcel, ClassLoader loader);

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        int count = list.size();
        dest.writeInt(count);
        if (count <= 0) {
            return;
        }
        writeCreator(list.get(0), dest);
        int i = 0;
        // For 10 items and a limit of 3, the parcel holds 10, the creator, then 1 item0, 1 item1,
        // 1 item2, then 0 and the binder, so the reader's first transact starts at index 3.
        while (i < count && i < inlineCountLimit && dest.dataSize() < MAX_IPC_SIZE) {
            dest.writeInt(1);
            writeItem(list.get(i), dest, flags);
            i++;
        }
        if (i >= count) {
            return;
        }
        dest.writeInt(0);
        dest.writeStrongBinder(new Binder() {
            @Override
            protected boolean onTransact(int code, Parcel data, Parcel reply, int callFlags) throws RemoteException {
                if (code != FIRST_CALL_TRANSACTION) {
                    return super.onTransact(code, data, reply, callFlags);
                }
                // The list is read when the binder is called, not when it is written, so count is
                // fixed but the items come from the list as it is at that moment.
                int next = data.readInt();
                // The reply starts empty, so it always carries at least one item.
                while (next < count && reply.dataSize() < MAX_IPC_SIZE) {
                    reply.writeInt(1);
                    BaseParceledList.this.writeItem(list.get(next), reply, flags);
                    next++;
                }
                // A trailing 0 makes the reader transact again from its new index.
                if (next < count) {
                    reply.writeInt(0);
                }
                return true;
            }
        });
    }
}
