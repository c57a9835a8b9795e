/*
 * Declares the binder contract of a notification service keyed mostly by package name and user id,
 * with a Stub that unpacks incoming transactions and calls the matching abstract method. Each
 * method has a fixed code, FIRST_CALL_TRANSACTION plus its index 0 to 18 in declaration order.
 * onTransact reads each method's arguments in a set order, so any sender must write them in
 * exactly that order. Booleans travel as ints, and nullable parcelables are preceded by an int
 * presence flag. Every reply begins with the no-exception header, followed by the result if the
 * method returns one.
 */
package o;

import android.content.ComponentName;
import android.os.Binder;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.Parcelable;
import android.os.RemoteException;
import android.service.notification.NotificationRankingUpdate;

import java.util.List;

/** The notification service's binder interface, served by NotificationManagerService. */
public interface INotificationManager extends IInterface {
    int dealNotificationId(int id, String pkg, String tag, int userId) throws RemoteException;

    String dealNotificationTag(int id, String pkg, String tag, int userId) throws RemoteException;

    void addNotification(int id, String tag, String pkg, int userId) throws RemoteException;

    void addNotificationWithOrigin(int id, int originId, String tag, String originTag, String pkg, int userId) throws RemoteException;

    int getOrgNotificationId(int id, String tag, String pkg, int userId) throws RemoteException;

    String getOrgNotificationTag(int id, String tag, String pkg, int userId) throws RemoteException;

    void cancelAllNotifications(String pkg, int userId) throws RemoteException;

    void setNotificationsEnabledForPackage(String pkg, int userId, boolean enabled) throws RemoteException;

    boolean areNotificationsEnabledForPackage(String pkg, int userId) throws RemoteException;

    boolean isNotificationListenerAccessGranted(ComponentName listener) throws RemoteException;

    boolean deleteNotificationChannel(String pkg, String channelId) throws RemoteException;

    boolean deleteNotificationChannelGroup(String pkg, String groupId) throws RemoteException;

    ParceledList getNotificationChannelGroupsForPackage(String pkg, boolean includeDeleted) throws RemoteException;

    ParceledList getNotificationChannelsForPackage(String pkg, boolean includeDeleted) throws RemoteException;

    void onListenerConnected(NotificationRankingUpdate update) throws RemoteException;

    void createNotificationChannels(String pkg, List channels) throws RemoteException;

    void createNotificationChannelGroups(String pkg, List groups) throws RemoteException;

    String getAvaliableNotificationListeners() throws RemoteException;

    List<IBinder> getAllListeners() throws RemoteException;

    abstract class Stub extends Binder implements INotificationManager {
        /**
         * Senders must write this same string as their interface token, or enforceInterface
         * rejects the call.
         */
        static final String DESCRIPTOR = "com.calvitia.sdk.server.virtualservice.notification.INotificationManager";

        public Stub() {
            // Attaching under DESCRIPTOR lets queryLocalInterface on this binder return this
            // object to callers in the same process.
            this.attachInterface(this, DESCRIPTOR);
        }

        @Override
        public IBinder asBinder() {
            return this;
        }

        @Override
        @SuppressWarnings("unchecked")
        protected boolean onTransact(int code, Parcel data, Parcel reply, int flags) throws RemoteException {
            // The descriptor query is answered before the range check, because its code lies
            // outside the call range.
            if (code == INTERFACE_TRANSACTION) {
                reply.writeString(DESCRIPTOR);
                return true;
            }
            // Nineteen call codes are handled, FIRST_CALL_TRANSACTION through
            // FIRST_CALL_TRANSACTION + 18. Any other code goes to Binder's default handling; for
            // example, FIRST_CALL_TRANSACTION + 19 returns whatever super.onTransact returns.
            if (code < FIRST_CALL_TRANSACTION || code > FIRST_CALL_TRANSACTION + 18) {
                return super.onTransact(code, data, reply, flags);
            }
            // Throws SecurityException when the request's token differs from DESCRIPTOR, before
            // any argument is read.
            data.enforceInterface(DESCRIPTOR);
            // Switching on the offset keeps each case number equal to its method's index. The
            // range check already bounds the offset to 0..18, so no default branch is needed.
            switch (code - FIRST_CALL_TRANSACTION) {
                case 0 -> {
                    // The wire order here is id, pkg, tag, userId. Code 2 reads tag before pkg, so
                    // string order differs between codes and senders must follow each case.
                    int id = data.readInt();
                    String pkg = data.readString();
                    String tag = data.readString();
                    int userId = data.readInt();
                    int result = dealNotificationId(id, pkg, tag, userId);
                    reply.writeNoException();
                    reply.writeInt(result);
                }
                case 1 -> {
                    int id = data.readInt();
                    String pkg = data.readString();
                    String tag = data.readString();
                    int userId = data.readInt();
                    String result = dealNotificationTag(id, pkg, tag, userId);
                    reply.writeNoException();
                    reply.writeString(result);
                }
                case 2 -> {
                    // Here tag is read before pkg, matching the parameter order of
                    // addNotification.
                    int id = data.readInt();
                    String tag = data.readString();
                    String pkg = data.readString();
                    int userId = data.readInt();
                    addNotification(id, tag, pkg, userId);
                    reply.writeNoException();
                }
                case 3 -> {
                    // Six fields in all: both ids first, then tag, originTag and pkg, then userId.
                    int id = data.readInt();
                    int originId = data.readInt();
                    String tag = data.readString();
                    String originTag = data.readString();
                    String pkg = data.readString();
                    int userId = data.readInt();
                    addNotificationWithOrigin(id, originId, tag, originTag, pkg, userId);
                    reply.writeNoException();
                }
                case 4 -> {
                    int id = data.readInt();
                    // The fields are passed on in the positions they are read: id, the first
                    // string, the second string, then userId.
                    String pkg = data.readString();
                    String tag = data.readString();
                    int userId = data.readInt();
                    int result = getOrgNotificationId(id, pkg, tag, userId);
                    reply.writeNoException();
                    reply.writeInt(result);
                }
                case 5 -> {
                    int id = data.readInt();
                    String pkg = data.readString();
                    String tag = data.readString();
                    int userId = data.readInt();
                    String result = getOrgNotificationTag(id, pkg, tag, userId);
                    reply.writeNoException();
                    reply.writeString(result);
                }
                case 6 -> {
                    String pkg = data.readString();
                    int userId = data.readInt();
                    cancelAllNotifications(pkg, userId);
                    reply.writeNoException();
                }
                case 7 -> {
                    String pkg = data.readString();
                    int userId = data.readInt();
                    // Any nonzero int counts as true, so a sender that writes 1 or 0 gets the
                    // expected flag.
                    boolean enabled = data.readInt() != 0;
                    setNotificationsEnabledForPackage(pkg, userId, enabled);
                    reply.writeNoException();
                }
                case 8 -> {
                    String pkg = data.readString();
                    int userId = data.readInt();
                    boolean result = areNotificationsEnabledForPackage(pkg, userId);
                    reply.writeNoException();
                    // Written as 1 or 0, the same encoding that the incoming boolean in code 7
                    // uses.
                    reply.writeInt(result ? 1 : 0);
                }
                case 9 -> {
                    // A leading 0 means null, and no ComponentName body follows. Any other value
                    // means the body follows and is rebuilt through ComponentName.CREATOR.
                    ComponentName listener = data.readInt() != 0 ? ComponentName.CREATOR.createFromParcel(data) : null;
                    boolean result = isNotificationListenerAccessGranted(listener);
                    reply.writeNoException();
                    reply.writeInt(result ? 1 : 0);
                }
                case 10 -> {
                    String pkg = data.readString();
                    String channelId = data.readString();
                    boolean result = deleteNotificationChannel(pkg, channelId);
                    reply.writeNoException();
                    reply.writeInt(result ? 1 : 0);
                }
                case 11 -> {
                    String pkg = data.readString();
                    String groupId = data.readString();
                    boolean result = deleteNotificationChannelGroup(pkg, groupId);
                    reply.writeNoException();
                    reply.writeInt(result ? 1 : 0);
                }
                case 12 -> {
                    String pkg = data.readString();
                    boolean includeDeleted = data.readInt() != 0;
                    ParceledList result = getNotificationChannelGroupsForPackage(pkg, includeDeleted);
                    reply.writeNoException();
                    // The presence flag lets a null result travel: either 1 followed by the list's
                    // own fields, or a lone 0.
                    if (result != null) {
                        reply.writeInt(1);
                        result.writeToParcel(reply, Parcelable.PARCELABLE_WRITE_RETURN_VALUE);
                    } else {
                        reply.writeInt(0);
                    }
                }
                case 13 -> {
                    String pkg = data.readString();
                    boolean includeDeleted = data.readInt() != 0;
                    ParceledList result = getNotificationChannelsForPackage(pkg, includeDeleted);
                    reply.writeNoException();
                    if (result != null) {
                        reply.writeInt(1);
                        result.writeToParcel(reply, Parcelable.PARCELABLE_WRITE_RETURN_VALUE);
                    } else {
                        reply.writeInt(0);
                    }
                }
                case 14 -> {
                    // Uses the same presence flag as code 9, so a leading 0 passes null to
                    // onListenerConnected.
                    NotificationRankingUpdate update = data.readInt() != 0 ? NotificationRankingUpdate.CREATOR.createFromParcel(data) : null;
                    onListenerConnected(update);
                    reply.writeNoException();
                }
                case 15 -> {
                    String pkg = data.readString();
                    // Elements are rebuilt with this stub's class loader, so each element class
                    // must be loadable through it. The list is raw, and its element types are not
                    // checked here.
                    List channels = data.readArrayList(getClass().getClassLoader());
                    createNotificationChannels(pkg, channels);
                    reply.writeNoException();
                }
                case 16 -> {
                    String pkg = data.readString();
                    List groups = data.readArrayList(getClass().getClassLoader());
                    createNotificationChannelGroups(pkg, groups);
                    reply.writeNoException();
                }
                case 17 -> {
                    // A null String is written as a null marker and reads back as null on the
                    // other side.
                    String result = getAvaliableNotificationListeners();
                    reply.writeNoException();
                    reply.writeString(result);
                }
                case 18 -> {
                    List<IBinder> result = getAllListeners();
                    reply.writeNoException();
                    // Writes the list's size and each binder in turn, so the receiver gets binder
                    // references rather than copies of objects.
                    reply.writeBinderList(result);
                }
            }
            // Every handled code reaches this return after its case has filled the reply.
            return true;
        }
    }
}
