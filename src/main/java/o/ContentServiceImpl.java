/*
 * Implements the content service so that it never syncs, stores or notifies anything. List and
 * array queries return empty results, one path returns a one-slot array, and status queries return
 * null. Syncable queries return 0 or 1, and boolean queries return either false or a value chosen
 * by the parity of a counter. No method reads its arguments. Instead, every call advances four
 * static counters that all callers share, mixing them with constants and usually reducing the
 * result modulo 128, so each call's outcome depends on the order of earlier calls across the
 * class. Many paths end by throwing ArithmeticException from a division by zero or
 * NullPointerException from a null dereference.
 */
package o;

import android.accounts.Account;
import android.content.ComponentName;
import android.content.ISyncStatusObserver;
import android.content.PeriodicSync;
import android.content.SyncAdapterType;
import android.content.SyncRequest;
import android.content.SyncStatusInfo;
import android.database.IContentObserver;
import android.net.Uri;
import android.os.Bundle;
import android.os.RemoteException;

import java.util.ArrayList;
import java.util.List;

/**
 * Content service stand-in that reports no syncs, adapters or status while
 * stirring its static counters; some branches deliberately throw.
 */
public class ContentServiceImpl extends ServiceStubs.ContentServiceStub {
    /**
     * Created on first use by getDefault and returned to every later caller of that method.
     */
    private static ContentServiceImpl sInstance;
    /**
     * Written by most methods from resultState and read by the others to seed resultState. Most
     * paths store a value reduced % 128, but syncAsUser's even branch and
     * setMasterSyncAutomaticallyAsUser's odd branch store unreduced values.
     */
    private static int savedState = 0;
    /**
     * Step counter paired with backState. Each assignment to either field takes the same or the
     * other counter plus a positive constant, reduced % 128. Starting from 0 and 43, both
     * therefore stay within 0..127, and their parity picks the branches below.
     */
    private static int menuState;
    /**
     * Starts at 1 and is read by most methods as the seed for savedState, while methods that read
     * savedState write it back. The two fields feed each other in call order.
     */
    private static int resultState = 1;
    /**
     * Second step counter; the static block gives it its starting value.
     */
    private static int backState;

    static {
        // The first assignment is replaced at once: step is 0 + 43, so backState starts at 43
        // while menuState keeps its default 0.
        backState = 1;
        int step = 0 + 43;
        backState = step % 128;
        // 43 is odd, so the ternary yields 87 and the comparison is false. The null-array read is
        // skipped and class initialization completes normally.
        if ((step % 2 == 0 ? 86 : 87) != 87) {
            int length = ((Object[]) null).length;
        }
    }

    /**
     * Lazily creates the shared instance under the class lock, so concurrent first calls still
     * construct only one object.
     */
    public static ContentServiceImpl getDefault() {
        synchronized (ContentServiceImpl.class) {
            if (sInstance == null) {
                sInstance = new ContentServiceImpl();
            }
        }
        return sInstance;
    }

    @Override
    public List<PeriodicSync> getPeriodicSyncs(Account account, String authority, ComponentName componentName) throws RemoteException {
        // The returned list is empty on every path that returns; the arithmetic below only updates
        // the shared counters.
        ArrayList<PeriodicSync> arrayList = new ArrayList<>();
        int result = resultState;
        // (r & 1) + (r | 1) equals r + 1, so with resultState 1 this stores savedState 2.
        int value = (result & 1) + (result | 1);
        // (a & b) + (a | b) equals a + b. From backState 43 this gives 43 + 89 = 132, so menuState
        // becomes 4.
        int step = (backState & 0x59) + (backState | 0x59);
        menuState = step % 128;
        int scratch = step % 2;
        savedState = value % 128;
        // XOR plus doubled AND is another form of a + b. From menuState 4 the step is 87, which is
        // odd, so the list is returned and the null-receiver call is not reached.
        step = (menuState ^ 0x53) + ((menuState & 0x53) << 1);
        backState = step % 128;
        if ((step % 2 == 0 ? 89 : 36) != 89) {
            return arrayList;
        }
        ((ContentServiceImpl) null).superHashCode();
        return arrayList;
    }

    @Override
    public List getCurrentSyncs() throws RemoteException {
        List arrayList = new ArrayList();
        // The next savedState line adds value & ~0 to value | -1, which is value - 1, so
        // savedState becomes (resultState + 83) % 128.
        int value = resultState + 84;
        int step = (menuState & 0x23) + (menuState | 0x23);
        backState = step % 128;
        int scratch = step % 2;
        savedState = ((value & ~0) + (value | 0xffffffff)) % 128;
        step = menuState + 53;
        backState = step % 128;
        // An even step (menuState + 53) dereferences a null array and throws NullPointerException;
        // an odd step returns the empty list.
        if ((step % 2 == 0 ? 1 : 0) != 0) {
            scratch = ((Object[]) null).length;
            return arrayList;
        }
        return arrayList;
    }

    @Override
    public List getCurrentSyncsAsUser(int userId) throws RemoteException {
        List arrayList = new ArrayList();
        int result = resultState;
        // a & ~b | ~a & b is a ^ b, so mixed is resultState ^ 0x19.
        int mixed = result & ~0x19 | ~result & 0x19;
        int step = (backState ^ 0x55) + ((backState & 0x55) << 1);
        menuState = step % 128;
        // An odd step takes the division branch, whose result is not reduced % 128. An even step
        // takes the else branch, where mixed - ~x - 1 equals mixed + x, giving (resultState + 25)
        // % 128.
        if ((step % 2 != 0 ? 22 : 1) != 1) {
            savedState = mixed / ((result & 0xc | result ^ 0xc) / 1) - 24539 - 1;
        } else {
            savedState = (mixed - ~((result & 0x19) << 1) - 1) % 128;
        }
        step = (menuState ^ 0x5b) + ((menuState & 0x5b) << 1);
        backState = step % 128;
        // When menuState + 0x5b is even, the null-array read throws before the empty list can be
        // returned.
        if ((step % 2 == 0 ? 0 : 1) == 0) {
            int length = ((Object[]) null).length;
        }
        return arrayList;
    }

    @Override
    public SyncAdapterType[] getSyncAdapterTypes() throws RemoteException {
        int step = (menuState & 0x6f) + (menuState | 0x6f);
        backState = step % 128;
        int scratch = step % 2;
        int result = resultState;
        // ((r | 8) << 1) - (r ^ 8) equals r + 8, and the next line subtracts 1, so value is
        // resultState + 7.
        int doubled = ((result | 8) << 1) - (result ^ 8);
        int value = (doubled & ~0) + (doubled | 0xffffffff);
        int mod = value % 128;
        step = backState + 100 - 1;
        menuState = step % 128;
        // Both branches store the same savedState, value % 128; they differ only in the unused
        // scratch.
        if ((step % 2 != 0 ? 38 : 77) != 77) {
            savedState = mod;
            scratch = value * 4;
        } else {
            savedState = mod;
            scratch = value % 2;
        }
        SyncAdapterType[] syncAdapterTypeArr = new SyncAdapterType[0];
        step = (menuState ^ 0x41) + ((menuState & 0x41) << 1);
        backState = step % 128;
        // If menuState + 65 is even, 64 / 0 throws ArithmeticException; otherwise the zero-length
        // array is returned.
        if ((step % 2 == 0 ? 0 : 84) != 84) {
            scratch = 64 / 0;
            return syncAdapterTypeArr;
        }
        return syncAdapterTypeArr;
    }

    @Override
    public SyncAdapterType[] getSyncAdapterTypesAsUser(int userId) throws RemoteException {
        int step = (menuState & 0x23) + (menuState | 0x23);
        backState = step % 128;
        int result;
        int mixed;
        int masked;
        int shift;
        // On an odd step, mixed is r ^ 0x5f and masked is r & 0x5f with shift 1, so mixed +
        // (masked << 1) later equals r + 95. The even branch uses different masks and no shift.
        if ((step % 2 == 0 ? 1 : 0) != 1) {
            result = resultState;
            mixed = result & ~0x5f | ~result & 0x5f;
            masked = result & 0x5f;
            shift = 1;
        } else {
            result = resultState;
            mixed = result & 0x28;
            masked = result ^ 0x47 | result & 0x47;
            shift = 0;
        }
        step = backState + 17;
        menuState = step % 128;
        SyncAdapterType[] syncAdapterTypeArr;
        // When backState + 17 is even, the result is a zero-length array. When it is odd, the
        // result is a one-slot array whose element stays null, and savedState comes from the shift
        // expression.
        if ((step % 2 != 0 ? 30 : 0) != 30) {
            int shifted = masked << shift;
            savedState = ((mixed & shifted) + (mixed | shifted)) % 128;
            syncAdapterTypeArr = new SyncAdapterType[0];
        } else {
            int negated = -(-shift);
            savedState = mixed >> ((masked | negated) << 1) - (negated ^ masked) >> 7392;
            syncAdapterTypeArr = new SyncAdapterType[1];
        }
        int combined = result | 0x61;
        // ~(r & 0x61) & (r | 0x61) is r ^ 0x61, and ~-x is x - 1. The expression therefore reduces
        // to 2(r | 0x61) - (r ^ 0x61), which is r + 97, and it overwrites the savedState set
        // above.
        int value = (combined << 1) - ~-(~(result & 0x61) & combined) - 1;
        step = backState + 35;
        menuState = step % 128;
        int scratch = step % 2;
        savedState = value % 128;
        step = menuState + 28 - 1;
        backState = step % 128;
        // The counters have just been advanced by 35 and then 27. An odd step returns the array;
        // an even one reaches the null-receiver call and throws NullPointerException.
        if ((step % 2 == 0 ? 24 : 40) != 24) {
            return syncAdapterTypeArr;
        }
        ((ContentServiceImpl) null).superHashCode();
        return syncAdapterTypeArr;
    }

    @Override
    public void addPeriodicSync(Account account, String authority, Bundle extras, long pollFrequency) throws RemoteException {
        int step = menuState + 110 - 1;
        backState = step % 128;
        int result;
        int value;
        // An even step masks resultState with 0x63. An odd step uses r ^ 0x1b, which the doubled r
        // & 0x1b added below turns into resultState + 27.
        if ((step % 2 == 0 ? 26 : 59) != 59) {
            result = resultState;
            value = result & 0x63;
        } else {
            result = resultState;
            value = ~(result & 0x1b) & (result | 0x1b);
        }
        step = ((menuState | 0x73) << 1) - (menuState ^ 0x73);
        backState = step % 128;
        int scratch = step % 2;
        int doubled = -(-((result & 0x1b) << 1));
        value = ((value | doubled) << 1) - (doubled ^ value);
        step = menuState + 97;
        backState = step % 128;
        // Java masks an int shift distance to its low five bits, so value >>> 128 shifts by 0 and
        // stores value unreduced. The odd path stores value % 128.
        if ((step % 2 == 0 ? 0 : 1) != 1) {
            savedState = value >>> 128;
        } else {
            savedState = value % 128;
        }
        step = ((menuState | 0xb) << 1) - (menuState ^ 0xb);
        backState = step % 128;
        scratch = step % 2;
    }

    @Override
    public void addStatusChangeListener(int mask, ISyncStatusObserver callback) throws RemoteException {
        int step = backState + 44 - 1;
        menuState = step % 128;
        int scratch = step % 2;
        int saved = savedState;
        int low = saved & 0xf;
        // (s & 0xf) + (s ^ 0xf | s & 0xf) equals (s & 0xf) + (s | 0xf), which is savedState + 15.
        // The callback is not kept anywhere.
        int value = low + (saved ^ 0xf | low);
        step = ((menuState | 0x4d) << 1) - (menuState ^ 0x4d);
        backState = step % 128;
        scratch = step % 2;
        resultState = value % 128;
        step = (menuState ^ 0x69) + ((menuState & 0x69) << 1);
        backState = step % 128;
        scratch = step % 2;
    }

    @Override
    public void cancelSync(Account account, String authority, ComponentName componentName) throws RemoteException {
        int step = backState + 109;
        menuState = step % 128;
        int result;
        int constant;
        int pending;
        // An even step (backState + 109) picks constant 109 (0x6d) and pending 1. Then (109 ^ r) +
        // ((r & 0x6d) << 1) is r + 109, so from backState 43 and resultState 1 the value is 110.
        if ((step % 2 != 0 ? 9 : 45) == 45) {
            result = resultState;
            constant = 109;
            pending = 1;
        } else {
            result = resultState;
            constant = 55;
            pending = 0;
        }
        int mixed = constant & ~result | ~constant & result;
        int doubled = (result & 0x6d) << 1;
        int value = (mixed & doubled) + (doubled | mixed);
        savedState = value % 128;
        step = ((menuState | 0x41) << 1) - (menuState ^ 0x41);
        backState = step % 128;
        int scratch = step % 2;
        // An even value clears pending, so the example value 110 avoids the throwing block. Only
        // an even step combined with an odd value reaches it.
        if (value % 2 == 0) {
            step = menuState + 81;
            backState = step % 128;
            scratch = step % 2;
            pending = 0;
        }
        // With pending still set, both inner paths divide by zero. The parity of backState + 9
        // only decides which constant is divided.
        if ((pending != 0 ? 3 : 28) != 28) {
            step = backState + 9;
            menuState = step % 128;
            if ((step % 2 != 0 ? 0 : 1) != 1) {
                scratch = 67 / 0;
                return;
            }
            scratch = 75 / 0;
            return;
        }
        step = ((backState | 0x55) << 1) - (backState ^ 0x55);
        menuState = step % 128;
        scratch = step % 2;
    }

    @Override
    public void cancelSyncAsUser(Account account, String authority, ComponentName componentName, int userId) throws RemoteException {
        int step = menuState + 46 - 1;
        backState = step % 128;
        int value;
        // An odd step gives ((r | 0x3a) << 1) - (r ^ 0x3a) - 1, which is resultState + 57. An even
        // step gives the integer quotient resultState / 98.
        if ((step % 2 == 0 ? 1 : 0) != 1) {
            int result = resultState;
            value = ((result | 0x3a) << 1) - (result ^ 0x3a) - 1;
        } else {
            value = resultState / 98 / 1;
        }
        step = menuState + 45;
        backState = step % 128;
        int scratch = step % 2;
        savedState = value % 128;
        step = ((backState | 0x4b) << 1) - (backState ^ 0x4b);
        menuState = step % 128;
        // When backState + 0x4b is odd, the null-receiver call throws NullPointerException.
        if ((step % 2 != 0 ? 61 : 87) != 87) {
            ((ContentServiceImpl) null).superHashCode();
        }
    }

    @Override
    public int getIsSyncable(Account account, String authority) throws RemoteException {
        int step = menuState + 93;
        backState = step % 128;
        int scratch = step % 2;
        int result = resultState;
        // Doubling r | 0x1f and subtracting r ^ 0x1f gives r + 31, so savedState becomes
        // (resultState + 31) % 128.
        int doubled = (result ^ 0x1f | result & 0x1f) << 1;
        step = ((menuState | 0x53) << 1) - (menuState ^ 0x53);
        backState = step % 128;
        scratch = step % 2;
        int value = (doubled - (~result & 0x1f | result & ~0x1f)) % 128;
        savedState = value;
        step = backState + 105;
        menuState = step % 128;
        // Both paths return 0 and differ only in how resultState is rewritten. The even path
        // stores (savedState + 21) % 128, and the odd path stores a shifted, unreduced value.
        if ((step % 2 != 0 ? 16 : 81) == 16) {
            int sum = (value ^ 0x9d) + ((value & 0x9d) << 1);
            resultState = ((sum | 0xffffffb8) << 1) - (sum ^ 0xffffffb8) >> 26347;
            return 0;
        }
        resultState = (((value | 0x15) << 1) - (value ^ 0x15)) % 128;
        return 0;
    }

    @Override
    public int getIsSyncableAsUser(Account account, String authority, int userId) throws RemoteException {
        int step = (menuState & 0x3d) + (menuState | 0x3d);
        backState = step % 128;
        int syncable = 0;
        int mixed;
        int masked;
        // An even step uses r ^ 0x48 and r & 0x21. An odd step uses r ^ 0x1b and r & 0x1b, so the
        // sum below is resultState + 27; resultState 1 gives 28.
        if ((step % 2 == 0 ? 1 : 0) != 0) {
            int result = resultState;
            mixed = ~(result & 0x48) & (result | 0x48);
            masked = result & 0x21;
        } else {
            int result = resultState;
            mixed = result ^ 0x1b;
            masked = result & 0x1b;
        }
        int doubled = masked << 1;
        int value = (mixed ^ doubled) + ((doubled & mixed) << 1);
        savedState = value % 128;
        int marker = 75;
        int scratch;
        // An odd value leaves marker at 75 or sets it to 121, and either one differs from 76. An
        // even value sets 76. The method therefore returns 1 exactly when value is odd; the
        // example value 28 returns 0.
        if ((value % 2 != 0 ? 66 : 47) != 47) {
            step = ((menuState | 0x4b) << 1) - (menuState ^ 0x4b);
            backState = step % 128;
            if ((step % 2 == 0 ? 1 : 0) == 1) {
                marker = 121;
            }
        } else {
            step = backState + 25;
            menuState = step % 128;
            scratch = step % 2;
            marker = 76;
        }
        if ((marker != 76 ? 1 : 0) != 0) {
            step = (menuState ^ 0x5f) + ((menuState & 0x5f) << 1);
            backState = step % 128;
            scratch = step % 2;
            syncable = 1;
        } else {
            step = (menuState & 1) + (menuState | 1);
            backState = step % 128;
            scratch = step % 2;
        }
        return syncable;
    }

    @Override
    public boolean getMasterSyncAutomatically() throws RemoteException {
        boolean result = true;
        int step = ((menuState | 0x4d) << 1) - (menuState ^ 0x4d);
        backState = step % 128;
        int scratch = step % 2;
        int saved = savedState;
        int low = saved & 0x7d;
        step = backState + 21;
        menuState = step % 128;
        scratch = step % 2;
        // -(-x) is x, and (s ^ 0x7d | s & 0x7d) is s | 0x7d. Adding low gives savedState + 125:
        // savedState 0 gives 125, and savedState 3 gives 128.
        int negated = -(-(saved ^ 0x7d | low));
        int value = (low & negated) + (negated | low);
        resultState = value % 128;
        step = menuState + 113;
        backState = step % 128;
        scratch = step % 2;
        int branch;
        // An even value sets branch 1 and returns true, so savedState 3 yields true. An odd value,
        // such as 125 from savedState 0, yields false.
        if ((value % 2 == 0 ? 0 : 1) == 0) {
            step = ((backState | 0x6b) << 1) - (backState ^ 0x6b);
            menuState = step % 128;
            scratch = step % 2;
            branch = 1;
        } else {
            step = ((backState | 0x3f) << 1) - (backState ^ 0x3f);
            menuState = step % 128;
            scratch = step % 2;
            branch = 0;
        }
        if (branch == 1) {
            step = (backState ^ 0x4b) + ((backState & 0x4b) << 1);
            menuState = step % 128;
            scratch = step % 2;
            return result;
        }
        step = (menuState ^ 0x4b) + ((menuState & 0x4b) << 1);
        backState = step % 128;
        scratch = step % 2;
        return false;
    }

    @Override
    public boolean getMasterSyncAutomaticallyAsUser(int userId) throws RemoteException {
        int step = (menuState & 0x19) + (menuState | 0x19);
        backState = step % 128;
        int scratch = step % 2;
        int saved = savedState;
        int flipped = saved ^ 0x2d;
        int doubled = (saved & 0x2d | flipped) << 1;
        step = (backState ^ 0x71) + ((backState & 0x71) << 1);
        menuState = step % 128;
        scratch = step % 2;
        // doubled - ~-flipped - 1 reduces to 2(s | 0x2d) - (s ^ 0x2d), which is savedState + 45.
        resultState = (doubled - ~-flipped - 1) % 128;
        step = ((menuState | 0xf) << 1) - (menuState ^ 0xf);
        backState = step % 128;
        // An odd step returns false; an even step evaluates 26 / 0 and throws ArithmeticException.
        if ((step % 2 == 0 ? 68 : 92) != 68) {
            return false;
        }
        scratch = 26 / 0;
        return false;
    }

    @Override
    public boolean getSyncAutomatically(Account account, String authority) throws RemoteException {
        int step = (backState ^ 0x6d) + ((backState & 0x6d) << 1);
        menuState = step % 128;
        int saved;
        int value;
        // An odd step makes value 0, and an even one makes it (s | 0x13) << 1, which turns
        // resultState into savedState + 19. Either result is overwritten a few steps later.
        if ((step % 2 != 0 ? 61 : 69) != 69) {
            saved = savedState;
            value = (~(saved & 8) & (saved | 8)) * 0;
        } else {
            saved = savedState;
            value = (saved | 0x13) << 1;
        }
        resultState = (value - (saved & ~0x13 | ~saved & 0x13)) % 128;
        step = backState + 35;
        menuState = step % 128;
        int scratch = step % 2;
        int low = saved & 0x65;
        int doubled = (saved ^ 0x65 | low) << 1;
        int negated = -((saved | 0x65) & ~low);
        // doubled is 2(s | 0x65) and negated is -(s ^ 0x65); their sum, written as a + b, is
        // savedState + 101, and this becomes the final resultState.
        value = ((doubled | negated) << 1) - (negated ^ doubled);
        step = (menuState & 0x65) + (menuState | 0x65);
        backState = step % 128;
        scratch = step % 2;
        resultState = value % 128;
        int branch;
        if (value % 2 == 0) {
            step = menuState + 83;
            backState = step % 128;
            scratch = step % 2;
            branch = 1;
        } else {
            branch = 0;
        }
        // branch is 1 when savedState + 101 is even, that is when savedState is odd, and then the
        // null-array read throws. Otherwise the method returns false.
        if ((branch != 0 ? 82 : 14) != 14) {
            step = (backState ^ 0x17) + ((backState & 0x17) << 1);
            menuState = step % 128;
            scratch = step % 2;
            scratch = ((Object[]) null).length;
            return false;
        }
        return false;
    }

    @Override
    public boolean getSyncAutomaticallyAsUser(Account account, String authority, int userId) throws RemoteException {
        int step = (menuState & 0x6f) + (menuState | 0x6f);
        backState = step % 128;
        int scratch = step % 2;
        int saved = savedState;
        int value = saved + 42 - 1;
        step = (backState & 3) + (backState | 3);
        menuState = step % 128;
        boolean matched;
        // An odd step stores value + 128 without reducing it and matches only when value is -2. An
        // even step stores value % 128 and matches when value is even.
        if (step % 2 != 0) {
            resultState = value + 128;
            matched = ((value ^ 2) + ((value & 2) << 1) == 0 ? 0 : 1) == 0;
        } else {
            resultState = value % 128;
            matched = value % 2 == 0;
        }
        int marker;
        if (matched) {
            marker = 82;
        } else {
            marker = 59;
            step = backState + 105;
            menuState = step % 128;
            scratch = step % 2;
        }
        boolean result;
        // A match returns true. Without a match, the result is true only when backState + 89 is
        // odd.
        if (marker != 82) {
            step = backState + 89;
            menuState = step % 128;
            if ((step % 2 != 0 ? 1 : 0) == 0) {
                result = false;
            } else {
                result = true;
            }
        } else {
            step = (backState ^ 0x43) + ((backState & 0x43) << 1);
            menuState = step % 128;
            scratch = step % 2;
            result = true;
        }
        int sum = (saved ^ 0x50) + ((saved & 0x50) << 1);
        // (sum | -1) << 1 is -2 and ~sum is -sum - 1, so value becomes sum - 1, which is
        // savedState + 79.
        value = ((sum | 0xffffffff) << 1) - ~sum;
        resultState = value % 128;
        step = (backState & 0x59) + (backState | 0x59);
        menuState = step % 128;
        scratch = step % 2;
        // An even value, that is an odd savedState, makes marker 125 or 14, either of which leads
        // to the division by zero. An odd value sets marker 9 and returns the result computed
        // above.
        if ((value % 2 == 0 ? 73 : 16) != 16) {
            step = backState + 104 - 1;
            menuState = step % 128;
            marker = (step % 2 != 0 ? 1 : 0) != 0 ? 125 : 14;
        } else {
            step = backState + 10 - 1;
            menuState = step % 128;
            scratch = step % 2;
            marker = 9;
        }
        if ((marker != 9 ? 27 : 1) != 1) {
            step = (backState & 0x73) + (backState | 0x73);
            menuState = step % 128;
            scratch = step % 2;
            scratch = 27 / 0;
            step = menuState + 19;
            backState = step % 128;
            scratch = step % 2;
            return result;
        }
        return result;
    }

    @Override
    public SyncStatusInfo getSyncStatus(Account account, String authority, ComponentName componentName) throws RemoteException {
        int result = resultState;
        int flipped = result ^ 0x75;
        int doubled = (result & 0x75 | flipped) << 1;
        int step = (menuState ^ 0x7d) + ((menuState & 0x7d) << 1);
        backState = step % 128;
        int scratch = step % 2;
        // doubled - ~-flipped - 1 reduces to resultState + 117, so resultState 1 stores savedState
        // 118.
        int value = (doubled - ~-flipped - 1) % 128;
        savedState = value;
        step = (menuState ^ 0x33) + ((menuState & 0x33) << 1);
        backState = step % 128;
        scratch = step % 2;
        doubled = (value ^ 0x71 | value & 0x71) << 1;
        int negated = -(~value & 0x71 | value & ~0x71);
        // doubled plus negated is value + 113, so 118 gives 231, which is odd and skips the
        // null-receiver branch.
        int mixed = ((doubled | negated) << 1) - (negated ^ doubled);
        step = ((backState | 0x59) << 1) - (backState ^ 0x59);
        menuState = step % 128;
        scratch = step % 2;
        resultState = mixed % 128;
        int branch;
        // An even mixed value sets branch 1, and the block below then throws NullPointerException
        // before either return.
        if ((mixed % 2 == 0 ? 0 : 1) != 1) {
            step = (backState & 0x71) + (backState | 0x71);
            menuState = step % 128;
            scratch = step % 2;
            branch = 1;
        } else {
            step = (menuState & 0x33) + (menuState | 0x33);
            backState = step % 128;
            scratch = step % 2;
            branch = 0;
        }
        if ((branch != 1 ? 58 : 71) != 58) {
            ((ContentServiceImpl) null).superHashCode();
            step = (backState ^ 0x71) + ((backState & 0x71) << 1);
            menuState = step % 128;
            if ((step % 2 != 0 ? 0 : 1) != 1) {
                scratch = 12 / 0;
                return null;
            }
            return null;
        }
        step = (menuState & 0x6f) + (menuState | 0x6f);
        backState = step % 128;
        scratch = step % 2;
        step = (menuState & 0x1f) + (menuState | 0x1f);
        backState = step % 128;
        // After two more counter steps, an odd menuState + 0x1f returns null. An even one reaches
        // 62 / 0 and throws.
        if ((step % 2 == 0 ? 16 : 43) != 16) {
            return null;
        }
        scratch = 62 / 0;
        return null;
    }

    @Override
    public SyncStatusInfo getSyncStatusAsUser(Account account, String authority, ComponentName componentName, int userId) throws RemoteException {
        int saved = savedState;
        // (s & 0x63) + (s | 0x63) is savedState + 99, but the resultState written from it is
        // replaced a few lines later.
        int sum = (saved & 0x63) + (saved | 0x63);
        int step = backState + 77;
        menuState = step % 128;
        int scratch = step % 2;
        resultState = sum % 128;
        step = (backState ^ 0x3d) + ((backState & 0x3d) << 1);
        menuState = step % 128;
        int value;
        // An odd step uses savedState / 72 - 1. An even step adds 123, subtracts 1 and then, via
        // ((d | -1) << 1) - ~d = d - 1, gives savedState + 121.
        if ((step % 2 != 0 ? 0 : 1) != 1) {
            value = saved / 72 - 1;
        } else {
            saved += 123;
            int decremented = saved - 1;
            value = ((decremented | 0xffffffff) << 1) - ~decremented;
        }
        resultState = value % 128;
        int branch;
        // An even value sets branch 0, and the block below then divides by zero. An odd value
        // continues.
        if ((value % 2 == 0 ? 69 : 0) != 0) {
            step = (backState ^ 0x6b) + ((backState & 0x6b) << 1);
            menuState = step % 128;
            scratch = step % 2;
            branch = 0;
        } else {
            branch = 1;
        }
        if ((branch != 0 ? 47 : 1) != 47) {
            scratch = 28 / 0;
            step = ((menuState | 0x77) << 1) - (menuState ^ 0x77);
            backState = step % 128;
            if ((step % 2 == 0 ? 71 : 66) != 66) {
                ((ContentServiceImpl) null).superHashCode();
                return null;
            }
            return null;
        }
        step = backState + 5;
        menuState = step % 128;
        // Even on the surviving path, an odd backState + 5 throws. Null is returned only when
        // value is odd and backState is odd.
        if ((step % 2 != 0 ? 0 : 1) != 1) {
            scratch = 2 / 0;
        }
        step = ((backState | 0x3b) << 1) - (backState ^ 0x3b);
        menuState = step % 128;
        scratch = step % 2;
        return null;
    }

    @Override
    public boolean isSyncActive(Account account, String authority, ComponentName componentName) throws RemoteException {
        int step = ((backState | 0x45) << 1) - (backState ^ 0x45);
        menuState = step % 128;
        int scratch = step % 2;
        int result = resultState;
        // This is resultState + 0x68, and the x & ~0 plus x | -1 pattern subtracts 1, so
        // savedState first becomes (resultState + 103) % 128.
        int value = ((result | 0x68) << 1) - (result ^ 0x68);
        step = backState + 124 - 1;
        menuState = step % 128;
        scratch = step % 2;
        savedState = ((value & ~0) + (value | 0xffffffff)) % 128;
        int low = result & 0x4b;
        step = ((menuState | 0x5d) << 1) - (menuState ^ 0x5d);
        backState = step % 128;
        // An even step stores an unreduced product shifted right. An odd step adds r & 0x4b to r |
        // 0x4b, giving (resultState + 75) % 128.
        if ((step % 2 == 0 ? 40 : 12) != 12) {
            savedState = low * ((result | 0xf) & ~(result & 0xf)) >>> 2743;
        } else {
            int negated = -(-(result ^ 0x4b | low));
            savedState = (((low | negated) << 1) - (negated ^ low)) % 128;
        }
        step = backState + 60 - 1;
        menuState = step % 128;
        // 59 is odd, so the step is odd, and the method returns true, exactly when the backState
        // just set is even.
        boolean active = (step % 2 != 0 ? 1 : 0) == 1;
        step = menuState + 56 - 1;
        backState = step % 128;
        scratch = step % 2;
        return active;
    }

    @Override
    public boolean isSyncPending(Account account, String authority, ComponentName componentName) throws RemoteException {
        int step = (menuState & 0x1f) + (menuState | 0x1f);
        backState = step % 128;
        int value;
        int divisor;
        // An odd step adds 25 and reduces % 128. An even step adds s | ~0x4c to s & ~0x4c; since
        // 0xffffffb3 is ~0x4c, this is savedState - 77, reduced % 30060.
        if ((step % 2 == 0 ? 1 : 0) != 1) {
            value = savedState + 25;
            divisor = 128;
        } else {
            int saved = savedState;
            value = (saved | 0xffffffb3) + (saved & ~0x4c);
            divisor = 30060;
        }
        step = ((backState | 5) << 1) - (backState ^ 5);
        menuState = step % 128;
        int scratch = step % 2;
        int remainder = value % divisor;
        resultState = remainder;
        boolean pending;
        // Tracing the nested ternaries: an even value gives 17, then 69, then 7, so pending is
        // true. An odd value gives 39, then 62, then 11, so pending is false. In short, pending is
        // true exactly when value is even.
        if ((((value % 2 == 0 ? 17 : 39) != 39 ? 69 : 62) != 69 ? 11 : 7) != 7) {
            pending = false;
        } else {
            step = backState + 42 - 1;
            menuState = step % 128;
            scratch = step % 2;
            pending = true;
        }
        int low = remainder & 0x65;
        // ((rem | 0x65) & ~(rem & 0x65)) is rem ^ 0x65, so adding the doubled low bits gives
        // remainder + 101.
        int sum = ((remainder | 0x65) & ~low) + (low << 1);
        step = menuState + 106 - 1;
        backState = step % 128;
        scratch = step % 2;
        savedState = sum % 128;
        step = (backState & 0x1f) + (backState | 0x1f);
        menuState = step % 128;
        // An even menuState + 0x1f returns pending; an odd one reads the length of a null array
        // and throws.
        if ((step % 2 != 0 ? 1 : 0) != 1) {
            return pending;
        }
        scratch = ((Object[]) null).length;
        return pending;
    }

    @Override
    public boolean isSyncPendingAsUser(Account account, String authority, ComponentName componentName, int userId) throws RemoteException {
        int step = backState + 126 - 1;
        menuState = step % 128;
        int scratch = step % 2;
        int saved = savedState;
        int flipped = saved ^ 0x4f;
        step = (backState ^ 0x2d) + ((backState & 0x2d) << 1);
        menuState = step % 128;
        scratch = step % 2;
        int doubled = -(-((saved & 0x4f) << 1));
        // This first store, (savedState + 79) % 128, is replaced by the next one. Since 0xffffff81
        // is ~0x7e, that store is (savedState + 166 - 127) % 128, which is (savedState + 39) %
        // 128. The method returns false on every path.
        resultState = ((flipped ^ doubled) + ((flipped & doubled) << 1)) % 128;
        step = (backState ^ 7) + ((backState & 7) << 1);
        menuState = step % 128;
        scratch = step % 2;
        int sum = (saved ^ 0xa6) + ((saved & 0xa6) << 1);
        resultState = ((sum & ~0x7e) + (sum | 0xffffff81)) % 128;
        step = (backState ^ 0x7d) + ((backState & 0x7d) << 1);
        menuState = step % 128;
        scratch = step % 2;
        return false;
    }

    @Override
    public void notifyChange(Uri uri, IContentObserver observer, boolean selfNotify, boolean syncToNetwork, int flags, int userId) throws RemoteException {
        int step = ((menuState | 0x41) << 1) - (menuState ^ 0x41);
        backState = step % 128;
        int result;
        int value;
        // An even step uses r | 0x63. An odd step uses r & 0x3d, which added to r | 0x3d gives
        // resultState + 61.
        if ((step % 2 == 0 ? 90 : 20) != 20) {
            result = resultState;
            value = result ^ 0x63 | result & 0x63;
        } else {
            result = resultState;
            value = result & 0x3d;
        }
        int negated = -(-(result & 0x3d | result ^ 0x3d));
        int sum = (value ^ negated) + ((negated & value) << 1);
        int mod = sum % 128;
        step = (menuState & 0x11) + (menuState | 0x11);
        backState = step % 128;
        int scratch = step % 2;
        savedState = mod;
        int marker;
        // An even sum sets marker 45. An odd sum sets marker 96 when menuState + 0x5b is odd and
        // 42 otherwise.
        if ((sum % 2 != 0 ? 0 : 1) != 0) {
            marker = 45;
            step = ((backState | 0x71) << 1) - (backState ^ 0x71);
            menuState = step % 128;
            scratch = step % 2;
        } else {
            step = (menuState ^ 0x5b) + ((menuState & 0x5b) << 1);
            backState = step % 128;
            marker = (step % 2 == 0 ? 14 : 72) != 14 ? 96 : 42;
        }
        // Any marker but 96 returns, except that an odd backState + 27 first reads a null array
        // and throws. Marker 96 divides by zero.
        if (marker != 96) {
            step = backState + 28 - 1;
            menuState = step % 128;
            if (step % 2 != 0) {
                scratch = ((Object[]) null).length;
                return;
            }
            return;
        }
        scratch = 66 / 0;
        step = backState + 69;
        menuState = step % 128;
        if ((step % 2 != 0 ? 9 : 35) != 9) {
            return;
        }
        ((ContentServiceImpl) null).superHashCode();
    }

    @Override
    public void registerContentObserver(Uri uri, boolean notifyForDescendants, IContentObserver observer, int userId, int targetSdkVersion) throws RemoteException {
        int step = menuState + 91;
        backState = step % 128;
        int value;
        if ((step % 2 == 0 ? 0 : 1) != 1) {
            int result = resultState;
            // 0xfffffff5 is -11, so an even step gives resultState - 11 + 1, which is resultState
            // - 10. An odd step gives (resultState + 108) - 1, which is resultState + 107.
            value = ((result | 0xfffffff5) << 1) - (result ^ 0xfffffff5) + 1;
        } else {
            int result = resultState;
            int sum = (result & 0x6c) + (result | 0x6c);
            value = (sum | 0xffffffff) + (sum & ~0);
        }
        savedState = value % 128;
        int marker;
        // An even value sets marker 41. An odd value sets marker 1 or 0, which leads to the
        // null-receiver call at the end.
        if ((value % 2 != 0 ? 0 : 1) != 0) {
            marker = 41;
        } else {
            step = ((menuState | 5) << 1) - (menuState ^ 5);
            backState = step % 128;
            marker = (step % 2 == 0 ? 1 : 0) != 1 ? 0 : 1;
        }
        int scratch;
        // On marker 41, an odd menuState + 89 returns normally and an even one evaluates 21 / 0.
        if ((marker != 41 ? 20 : 0) != 20) {
            step = menuState + 90 - 1;
            backState = step % 128;
            if ((step % 2 == 0 ? 82 : 31) != 82) {
                return;
            }
            scratch = 21 / 0;
            return;
        }
        step = menuState + 68 - 1;
        backState = step % 128;
        scratch = step % 2;
        ((ContentServiceImpl) null).superHashCode();
    }

    @Override
    public void removePeriodicSync(Account account, String authority, Bundle extras) throws RemoteException {
        int step = backState + 75;
        menuState = step % 128;
        int mixed;
        int masked;
        // An odd step uses r ^ 0x24 and r | 0x3f. An even step uses r ^ 0x5f and r & 0x5f, whose
        // combination below equals resultState + 95.
        if ((step % 2 != 0 ? 19 : 89) != 89) {
            int result = resultState;
            mixed = result ^ 0x24;
            masked = result | 0x3f;
        } else {
            int result = resultState;
            mixed = result & ~0x5f | ~result & 0x5f;
            masked = result & 0x5f;
        }
        int doubled = masked << 1;
        savedState = (((mixed | doubled) << 1) - (doubled ^ mixed)) % 128;
        step = ((menuState | 0xd) << 1) - (menuState ^ 0xd);
        backState = step % 128;
        int scratch = step % 2;
    }

    @Override
    public void removeStatusChangeListener(ISyncStatusObserver callback) throws RemoteException {
        int step = (menuState & 0x69) + (menuState | 0x69);
        backState = step % 128;
        int value;
        // An odd step computes savedState + 79 through the doubled-OR-minus-XOR identity. An even
        // step multiplies (s ^ 0x4a) >>> 1 by s ^ 0x72 without reducing it first.
        if ((step % 2 == 0 ? 0 : 1) != 0) {
            int saved = savedState;
            int low = saved & 0x4f;
            int doubled = (saved ^ 0x4f | low) << 1;
            int negated = -((saved | 0x4f) & ~low);
            value = (doubled ^ negated) + ((negated & doubled) << 1);
        } else {
            int saved = savedState;
            value = ((~(saved & 0x4a) & (saved | 0x4a)) >>> 1) * (saved ^ 0x72);
        }
        step = backState + 98 - 1;
        menuState = step % 128;
        int scratch = step % 2;
        resultState = value % 128;
        int marker;
        if (value % 2 == 0) {
            step = menuState + 93;
            backState = step % 128;
            scratch = step % 2;
            marker = 2;
        } else {
            marker = 99;
        }
        // Only an even value sets marker 2. It then throws ArithmeticException when backState +
        // 0x2b is even, and otherwise returns without effect.
        if ((marker != 99 ? 45 : 18) != 18) {
            step = ((backState | 0x2b) << 1) - (backState ^ 0x2b);
            menuState = step % 128;
            if ((step % 2 != 0 ? 94 : 52) != 94) {
                scratch = 49 / 0;
                return;
            }
        }
    }

    @Override
    public void requestSync(Account account, String authority, Bundle extras) {
        int step = ((menuState | 0x5b) << 1) - (menuState ^ 0x5b);
        backState = step % 128;
        int scratch = step % 2;
        // value is resultState + 69, so resultState 1 gives 70.
        int value = resultState + 70 - 1;
        step = menuState + 119;
        backState = step % 128;
        boolean matched;
        // An odd step stores value % 128 and matches on an even value, so 70 matches. An even step
        // stores value unchanged, since a shift by 128 shifts by 0, and matches only multiples of
        // 5.
        if ((step % 2 == 0 ? 0 : 1) != 0) {
            savedState = value % 128;
            matched = (value % 2 != 0 ? 36 : 67) == 67;
        } else {
            savedState = value >> 128;
            matched = (value % 5 != 0 ? 18 : 24) == 24;
        }
        int marker;
        if (matched) {
            marker = 81;
        } else {
            step = (backState & 1) + (backState | 1);
            menuState = step % 128;
            marker = (step % 2 != 0 ? 15 : 22) != 22 ? 66 : 39;
        }
        // Without a match, marker is 66 or 39, never 81, so 3 / 0 throws. Only a matched value
        // returns normally.
        if ((marker != 81 ? 1 : 0) != 0) {
            step = backState + 24 - 1;
            menuState = step % 128;
            scratch = 3 / 0;
            return;
        }
        step = (backState & 0x25) + (backState | 0x25);
        menuState = step % 128;
        scratch = step % 2;
    }

    @Override
    public void setIsSyncable(Account account, String authority, int syncable) throws RemoteException {
        int step = (menuState ^ 0x5d) + ((menuState & 0x5d) << 1);
        backState = step % 128;
        int value;
        int divisor;
        // An even step uses savedState >>> 15 with divisor 19867. An odd step uses savedState + 57
        // with divisor 128.
        if ((step % 2 == 0 ? 1 : 0) != 0) {
            value = savedState >>> 15;
            divisor = 19867;
        } else {
            value = savedState + 58 - 1;
            divisor = 128;
        }
        resultState = value % divisor;
        int marker;
        int scratch;
        if ((value % 2 == 0 ? 76 : 41) != 76) {
            marker = 55;
        } else {
            marker = 33;
            step = (menuState & 0x4b) + (menuState | 0x4b);
            backState = step % 128;
            scratch = step % 2;
        }
        // An even value sets marker 33 and throws from 81 / 0. An odd value keeps marker 55 and
        // returns after one more step.
        if ((marker != 55 ? 90 : 62) != 62) {
            step = menuState + 53;
            backState = step % 128;
            scratch = step % 2;
            scratch = 81 / 0;
            step = backState + 23;
            menuState = step % 128;
            scratch = step % 2;
            return;
        }
        step = backState + 45;
        menuState = step % 128;
        scratch = step % 2;
    }

    @Override
    public void setMasterSyncAutomatically(boolean sync) throws RemoteException {
        int step = menuState + 97;
        backState = step % 128;
        int value;
        // An odd step gives (s ^ 0x39) + 2(s & 0x39), which is savedState + 57. An even step takes
        // s & 0x66 modulo twice s ^ 0xb. That divisor is zero when savedState is 11, and % then
        // throws ArithmeticException.
        if ((step % 2 == 0 ? 30 : 40) != 30) {
            int saved = savedState;
            int low = saved & 0x39;
            value = ((saved | 0x39) & ~low) - ~(low << 1) - 1;
        } else {
            int saved = savedState;
            value = (saved & 0x66) % ((saved ^ 0xb) << 1);
        }
        resultState = value % 128;
        step = backState + 110 - 1;
        menuState = step % 128;
        int scratch = step % 2;
    }

    @Override
    public void setMasterSyncAutomaticallyAsUser(boolean sync, int userId) throws RemoteException {
        int step = ((menuState | 0xf) << 1) - (menuState ^ 0xf);
        backState = step % 128;
        int scratch = step % 2;
        int result = resultState;
        int combined = result | 0x2f;
        int doubled = combined << 1;
        step = (backState & 0x69) + (backState | 0x69);
        menuState = step % 128;
        // An odd step shifts doubled left by r | 0x2f and subtracts a constant, without reducing.
        // An even step gives 2(r | 0x2f) - (r ^ 0x2f), which is (resultState + 47) % 128.
        if ((step % 2 != 0 ? 93 : 39) != 39) {
            savedState = (doubled << (result & 0x2f | result ^ 0x2f)) - 29370 - 1;
        } else {
            savedState = (doubled - (~(result & 0x2f) & combined)) % 128;
        }
        step = menuState + 33;
        backState = step % 128;
        scratch = step % 2;
    }

    @Override
    public void setSyncAutomatically(Account account, String authority, boolean sync) throws RemoteException {
        int marker = 1;
        int step = menuState + 70 - 1;
        backState = step % 128;
        int result;
        int mixed;
        // An odd step uses r ^ 0x7b, so adding the doubled r & 0x7b below yields resultState +
        // 123. An even step uses r ^ 0x4f with the same 0x7b doubling.
        if ((step % 2 == 0 ? 63 : 94) != 63) {
            result = resultState;
            mixed = result ^ 0x7b;
        } else {
            result = resultState;
            mixed = result & ~0x4f | ~result & 0x4f;
        }
        step = backState + 21;
        menuState = step % 128;
        int scratch = step % 2;
        int doubled = (result & 0x7b) << 1;
        int value = (mixed ^ doubled) + ((doubled & mixed) << 1);
        step = (backState ^ 0x3d) + ((backState & 0x3d) << 1);
        menuState = step % 128;
        scratch = step % 2;
        savedState = value % 128;
        // An odd value leaves marker at 1 and reaches the null-receiver call. An even value, such
        // as 124 from resultState 1, clears marker and returns.
        if (value % 2 != 0) {
            step = backState + 117;
            menuState = step % 128;
            scratch = step % 2;
        } else {
            marker = 0;
            step = (backState & 0x75) + (backState | 0x75);
            menuState = step % 128;
            scratch = step % 2;
        }
        if ((marker != 0 ? 62 : 11) != 11) {
            step = backState + 25;
            menuState = step % 128;
            scratch = step % 2;
            ((ContentServiceImpl) null).superHashCode();
        }
    }

    @Override
    public void setSyncAutomaticallyAsUser(Account account, String authority, boolean sync, int userId) throws RemoteException {
        int step = ((menuState | 0x29) << 1) - (menuState ^ 0x29);
        backState = step % 128;
        int scratch = step % 2;
        int value = savedState + 125;
        resultState = value % 128;
        step = ((backState | 0x4d) << 1) - (backState ^ 0x4d);
        menuState = step % 128;
        scratch = step % 2;
        int marker;
        // An even savedState + 125, that is an odd savedState, sets marker 0. The block below then
        // throws NullPointerException at its first statement, so the statements after it never
        // run.
        if ((value % 2 == 0 ? 51 : 83) != 83) {
            step = menuState + 46 - 1;
            backState = step % 128;
            scratch = step % 2;
            step = backState + 68 - 1;
            menuState = step % 128;
            scratch = step % 2;
            marker = 0;
        } else {
            marker = 1;
        }
        if ((marker != 1 ? 90 : 1) != 1) {
            ((ContentServiceImpl) null).superHashCode();
            step = backState + 37;
            menuState = step % 128;
            if ((step % 2 != 0 ? 1 : 0) != 1) {
                return;
            }
            scratch = 39 / 0;
        }
    }

    @Override
    public void sync(SyncRequest request) throws RemoteException {
        int step = ((backState | 0x6d) << 1) - (backState ^ 0x6d);
        menuState = step % 128;
        int value;
        int shifted;
        // An odd step makes value 0 through % 1, so the shift stores 0. An even step gives
        // resultState + 51 and stores it % 128.
        if ((step % 2 != 0 ? 94 : 17) != 17) {
            value = resultState % 64 % 1;
            shifted = value << 415;
        } else {
            int result = resultState;
            value = ((result | 0x34) << 1) - (result ^ 0x34) - 1;
            shifted = value % 128;
        }
        savedState = shifted;
        int marker;
        int scratch;
        if ((value % 2 != 0 ? 59 : 58) != 58) {
            step = (backState ^ 0x55) + ((backState & 0x55) << 1);
            menuState = step % 128;
            scratch = step % 2;
            step = (backState & 5) + (backState | 5);
            menuState = step % 128;
            scratch = step % 2;
            marker = 52;
        } else {
            marker = 50;
            step = (menuState & 0x53) + (menuState | 0x53);
            backState = step % 128;
            scratch = step % 2;
        }
        // An odd value sets marker 52 and ends in 8 / 0. An even value, including the 0 from the
        // odd-step path, returns after advancing backState.
        if (marker != 52) {
            step = menuState + 31;
            backState = step % 128;
            scratch = step % 2;
            return;
        }
        scratch = 8 / 0;
    }

    @Override
    public void syncAsUser(SyncRequest request, int userId) throws RemoteException {
        int step = ((menuState | 0x6d) << 1) - (menuState ^ 0x6d);
        backState = step % 128;
        int value;
        // An odd step stores (resultState + 37) % 128. An even step stores four times resultState
        // minus a constant, unreduced, directly into savedState.
        if ((step % 2 == 0 ? 0 : 1) != 0) {
            value = (resultState + 38 - 1) % 128;
        } else {
            value = (resultState << 2) - 19220;
        }
        savedState = value;
        step = (backState ^ 0x6d) + ((backState & 0x6d) << 1);
        menuState = step % 128;
        int scratch = step % 2;
    }

    @Override
    public void unregisterContentObserver(IContentObserver observer) throws RemoteException {
        int step = backState + 112 - 1;
        menuState = step % 128;
        int scratch = step % 2;
        int saved = savedState;
        step = ((backState | 0x47) << 1) - (backState ^ 0x47);
        menuState = step % 128;
        scratch = step % 2;
        // (s & 7) + (s | 7) is savedState + 7, so resultState becomes (savedState + 7) % 128. The
        // observer argument is ignored.
        resultState = ((saved & 7) + (saved | 7)) % 128;
        step = (menuState ^ 0x21) + ((menuState & 0x21) << 1);
        backState = step % 128;
        scratch = step % 2;
    }

    // Invoked on a null receiver to raise a NullPointerException.
    private int superHashCode() {
        // A call through a null reference throws NullPointerException at the call itself, so this
        // line runs only on a non-null receiver.
        return super.hashCode();
    }
}
