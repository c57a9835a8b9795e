package o;

import android.content.ComponentName;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.pm.ApplicationInfo;
import android.content.pm.IPackageDataObserver;
import android.content.pm.InstrumentationInfo;
import android.content.pm.PackageInfo;
import android.content.pm.ParceledListSlice;
import android.content.pm.PermissionGroupInfo;
import android.content.pm.PermissionInfo;
import android.content.pm.ProviderInfo;
import android.content.pm.ResolveInfo;
import android.content.pm.ServiceInfo;
import android.os.Binder;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

import com.calvitia.sdk.model.EnvironmentInfo;
import com.calvitia.sdk.model.InstallConfig;
import com.calvitia.sdk.model.PackageDetailInfo;
import com.calvitia.sdk.model.ResultParcel;
import com.calvitia.sdk.server.virtualservice.am.LaunchActivityInfo;
import com.calvitia.sdk.server.virtualservice.pm.ReceiverInfo;

import java.util.List;

/**
 * Binder contract for the package-manager service; both ends must agree on the descriptor string
 * and on the order of every field written to a transaction.
 */
public interface ActivityTransitionCoordinator extends IInterface {

    /**
     * Server-side stub; subclasses supply the interface methods, and onTransact turns each
     * transaction code into one call, reading arguments in the exact order the caller wrote them.
     */
    public static abstract class Activity extends Binder implements ActivityTransitionCoordinator {
        /**
         * These four counters are plain statics with no locking, so concurrent transactions update
         * them without ordering between threads.
         */
        private static int ComponentActivity$1;
        static final int asBinder = 31;
        static final int asInterface = 4;
        static final int onTransact = 33;
        private static int run;
        private static int saveState;
        private static int ComponentActivity$2;

        // Dispatches IPackageManager transactions; the static counters decide which variant of a reply is written.
        @Override
        public boolean onTransact(int code, Parcel data, Parcel reply, int flags) throws RemoteException {
            // Each case starts with enforceInterface, which throws SecurityException when the
            // caller's token differs from the descriptor, before any argument is read.
            switch (code) {
                case 1: {
                    data.enforceInterface("com.calvitia.sdk.server.virtualservice.pm.IPackageManager");
                    String _arg0 = data.readString();
                    InstallConfig _arg1 = null;
                    // Parcelable arguments arrive as an int presence marker followed by the
                    // object; zero means null and no object bytes follow.
                    if (data.readInt() != 0) {
                        // (run & 0xb) + (run | 0xb) equals run + 11; run 0 gives mixed 11, which
                        // is odd.
                        int runValue = run;
                        int low = runValue & 0xb;
                        int high = -(-(runValue ^ 0xb | low));
                        int mixed = (low & high) + (high | low);
                        saveState = mixed % 128;
                        if (mixed % 2 != 0) {
                            _arg1 = InstallConfig.CREATOR.createFromParcel(data);
                            int length = ((Object[]) null).length;
                        } else {
                            _arg1 = InstallConfig.CREATOR.createFromParcel(data);
                        }
                    }
                    // Java evaluates arguments left to right, so the trailing string is read after
                    // the InstallConfig, matching the caller's write order.
                    ResultParcel _result = installPackage(_arg0, _arg1, data.readString());
                    // writeNoException must come before any result bytes; the caller reads the
                    // exception header first.
                    reply.writeNoException();
                    if (_result != null) {
                        // Result parcelables use the same marker as arguments: 1 then the object,
                        // or 0 alone for null.
                        reply.writeInt(1);
                        // Flag 1 is PARCELABLE_WRITE_RETURN_VALUE, marking the object as a return
                        // value.
                        _result.writeToParcel(reply, 1);
                    } else {
                        reply.writeInt(0);
                        // next = ComponentActivity$1 + 101; from 0 that stores 101.
                        int next = ComponentActivity$1 + 101;
                        ComponentActivity$2 = next % 128;
                        int parity = next % 2;
                    }
                    return true;
                }
                case 2: {
                    data.enforceInterface("com.calvitia.sdk.server.virtualservice.pm.IPackageManager");
                    // Booleans travel as ints: any nonzero int reads as true, and true is written
                    // back as 1.
                    boolean _result2 = uninstallPackage(data.readString(), data.readInt() != 0);
                    reply.writeNoException();
                    reply.writeInt(_result2 ? 1 : 0);
                    return true;
                }
                case 3: {
                    data.enforceInterface("com.calvitia.sdk.server.virtualservice.pm.IPackageManager");
                    boolean _result3 = isPackageInstalled(data.readString());
                    reply.writeNoException();
                    reply.writeInt(_result3 ? 1 : 0);
                    return true;
                }
                case 4: {
                    data.enforceInterface("com.calvitia.sdk.server.virtualservice.pm.IPackageManager");
                    LaunchActivityInfo _arg02 = getLaunchActivityInfoForPackage(data.readString());
                    reply.writeNoException();
                    if (_arg02 == null) {
                        reply.writeInt(0);
                    } else {
                        // (counter & 0x41) + (counter | 0x41) equals counter + 65; from 0 next is
                        // 65, odd, so the second branch writes with flag 1.
                        int counter = ComponentActivity$1;
                        int next = (counter & 0x41) + (counter | 0x41);
                        ComponentActivity$2 = next % 128;
                        if (next % 2 == 0) {
                            reply.writeInt(1);
                            _arg02.writeToParcel(reply, 0);
                        } else {
                            reply.writeInt(1);
                            _arg02.writeToParcel(reply, 1);
                        }
                    }
                    return true;
                }
                case 5: {
                    data.enforceInterface("com.calvitia.sdk.server.virtualservice.pm.IPackageManager");
                    Intent intent = null;
                    if (data.readInt() != 0) {
                        // left + right here equals saveState + 13; saveState 0 gives 13.
                        int state = saveState;
                        int left = state ^ 0xd;
                        int right = -(-((state & 0xd) << 1));
                        int mixed = (left & right) + (right | left);
                        run = mixed % 128;
                        if (mixed % 2 == 0) {
                            int counter = ComponentActivity$1;
                            // The xor plus doubled-and form equals counter + 65.
                            int next = (counter ^ 0x41) + ((counter & 0x41) << 1);
                            ComponentActivity$2 = next % 128;
                            int parity = next % 2;
                            intent = Intent.CREATOR.createFromParcel(data);
                            int length = ((Object[]) null).length;
                        } else {
                            intent = Intent.CREATOR.createFromParcel(data);
                        }
                    }
                    // The two ints are read after the Intent, in caller order.
                    ResolveInfo _arg03 = resolveActivityAsUser(intent, data.readInt(), data.readInt());
                    reply.writeNoException();
                    if (_arg03 != null) {
                        int state = saveState;
                        // sum equals saveState + 18, and ~sum + (sum << 1) equals sum - 1, so run
                        // becomes (saveState + 17) % 128; saveState 0 gives 17.
                        int sum = (state & 0x12) + (state | 0x12);
                        run = (~sum + ((sum & ~0) << 1)) % 128;
                        reply.writeInt(1);
                        _arg03.writeToParcel(reply, 1);
                    } else {
                        reply.writeInt(0);
                    }
                    return true;
                }
                case 6: {
                    data.enforceInterface("com.calvitia.sdk.server.virtualservice.pm.IPackageManager");
                    // Arguments are read as string, string, int, then an int turned into a
                    // boolean, in that order.
                    AlertDialog<ReceiverInfo> _result4 = getReceiverInfos(data.readString(), data.readString(), data.readInt(), data.readInt() != 0);
                    int counter = ComponentActivity$1;
                    // next equals ComponentActivity$1 + 77; from 0 that is 77, odd, which takes
                    // the first branch.
                    int next = (counter & 0x4d) + (counter | 0x4d);
                    ComponentActivity$2 = next % 128;
                    if (next % 2 != 0) {
                        reply.writeNoException();
                        if (_result4 == null) {
                            reply.writeInt(0);
                            return true;
                        }
                    } else {
                        reply.writeNoException();
                        int crash = 76 / 0;
                        if (_result4 == null) {
                            reply.writeInt(0);
                            return true;
                        }
                    }
                    // step = ComponentActivity$2 + 81.
                    int step = ComponentActivity$2 + 82 - 1;
                    ComponentActivity$1 = step % 128;
                    int stepParity = step % 2;
                    // mixed works out to run + 109, because low is a subset of high and (a | b) *
                    // 2 - (a ^ b) equals a + b; run 0 gives 109.
                    int runValue = run;
                    int low = runValue & 0x6d;
                    int high = -(-(runValue ^ 0x6d | low));
                    int mixed = ((low | high) << 1) - (high ^ low);
                    int counter2 = ComponentActivity$1;
                    // next2 equals counter2 + 35 by the same identity.
                    int next2 = ((counter2 | 0x23) << 1) - (counter2 ^ 0x23);
                    ComponentActivity$2 = next2 % 128;
                    if (next2 % 2 == 0) {
                        saveState = mixed % 20542;
                        if (mixed >> 5 != 0) {
                            reply.writeInt(0);
                            _result4.writeToParcel(reply, 0);
                            return true;
                        }
                    } else {
                        // With mixed 109, saveState becomes 109 and mixed is odd.
                        saveState = mixed % 128;
                        if (mixed % 2 != 0) {
                            reply.writeInt(0);
                            _result4.writeToParcel(reply, 0);
                            return true;
                        }
                    }
                    // This write runs only when neither parity test above wrote the list.
                    reply.writeInt(1);
                    _result4.writeToParcel(reply, 1);
                    return true;
                }
                case 8: {
                    data.enforceInterface("com.calvitia.sdk.server.virtualservice.pm.IPackageManager");
                    // writeStringArray writes -1 for a null array, which the reader turns back
                    // into null.
                    String[] _result5 = getDangerousPermissions(data.readString());
                    reply.writeNoException();
                    reply.writeStringArray(_result5);
                    return true;
                }
                case 9: {
                    data.enforceInterface("com.calvitia.sdk.server.virtualservice.pm.IPackageManager");
                    // Plain int results go straight after the exception header, with no presence
                    // marker.
                    int _result6 = getUidForSharedUser(data.readString());
                    reply.writeNoException();
                    reply.writeInt(_result6);
                    return true;
                }
                case 10: {
                    data.enforceInterface("com.calvitia.sdk.server.virtualservice.pm.IPackageManager");
                    String _result7 = getReferrer(data.readString());
                    reply.writeNoException();
                    // writeString carries null as well, so no marker is needed.
                    reply.writeString(_result7);
                    return true;
                }
                case 11: {
                    data.enforceInterface("com.calvitia.sdk.server.virtualservice.pm.IPackageManager");
                    String _result8 = getHostPackageName(data.readString());
                    reply.writeNoException();
                    reply.writeString(_result8);
                    return true;
                }
                case 12: {
                    data.enforceInterface("com.calvitia.sdk.server.virtualservice.pm.IPackageManager");
                    // Takes no arguments; only the descriptor token is read.
                    String _result9 = getServerPackageName();
                    reply.writeNoException();
                    reply.writeString(_result9);
                    return true;
                }
                case 13: {
                    data.enforceInterface("com.calvitia.sdk.server.virtualservice.pm.IPackageManager");
                    int _result10 = getPackageUid(data.readString(), data.readInt(), data.readInt());
                    reply.writeNoException();
                    reply.writeInt(_result10);
                    return true;
                }
                case 14: {
                    data.enforceInterface("com.calvitia.sdk.server.virtualservice.pm.IPackageManager");
                    // The installer goes back as a binder reference, not as parcel data.
                    IInterface _result11 = getPackageInstaller();
                    reply.writeNoException();
                    IBinder binder = null;
                    if (_result11 != null) {
                        // run = (saveState + 79) % 128; saveState 0 gives 79.
                        run = (saveState + 79) % 128;
                        binder = _result11.asBinder();
                    }
                    // A null installer is sent as a null binder, which the caller reads back as
                    // null.
                    reply.writeStrongBinder(binder);
                    return true;
                }
                case 15: {
                    data.enforceInterface("com.calvitia.sdk.server.virtualservice.pm.IPackageManager");
                    Intent _result12 = getLaunchIntentForPackage(data.readString());
                    reply.writeNoException();
                    // The char is 'J' only for a non-null Intent, so this test is just a null
                    // check.
                    if ((_result12 != null ? 'J' : '$') != 'J') {
                        reply.writeInt(0);
                    } else {
                        reply.writeInt(1);
                        _result12.writeToParcel(reply, 1);
                    }
                    return true;
                }
                case 16: {
                    data.enforceInterface("com.calvitia.sdk.server.virtualservice.pm.IPackageManager");
                    // ParceledListSlice lets large package lists be sent in chunks, beyond the
                    // size one transaction can hold.
                    ParceledListSlice<PackageInfo> _result13 = getInstalledPackages(data.readInt());
                    reply.writeNoException();
                    if (_result13 != null) {
                        reply.writeInt(1);
                        _result13.writeToParcel(reply, 1);
                    } else {
                        reply.writeInt(0);
                    }
                    return true;
                }
                case 17: {
                    data.enforceInterface("com.calvitia.sdk.server.virtualservice.pm.IPackageManager");
                    List<String> _result14 = getInstalledPackageNames();
                    reply.writeNoException();
                    // writeStringList writes -1 for a null list, so null and empty stay distinct
                    // on the reader's side.
                    reply.writeStringList(_result14);
                    return true;
                }
                case 18: {
                    data.enforceInterface("com.calvitia.sdk.server.virtualservice.pm.IPackageManager");
                    PackageInfo _result15 = getPackageInfo(data.readString(), data.readInt());
                    reply.writeNoException();
                    if (_result15 != null) {
                        // The right-hand expression equals run + 39; run 0 makes saveState 39.
                        int runValue = run;
                        saveState = (((runValue ^ 0x27 | runValue & 0x27) << 1) - (~runValue & 0x27 | runValue & ~0x27)) % 128;
                        reply.writeInt(1);
                        _result15.writeToParcel(reply, 1);
                    } else {
                        reply.writeInt(0);
                    }
                    return true;
                }
                case 19: {
                    data.enforceInterface("com.calvitia.sdk.server.virtualservice.pm.IPackageManager");
                    AlertDialog<ActivityInfo> _result16 = getPackageInfoActivities(data.readString(), data.readInt());
                    reply.writeNoException();
                    if (_result16 == null) {
                        reply.writeInt(0);
                    } else {
                        // next = ComponentActivity$1 + 107.
                        int next = ComponentActivity$1 + 108 - 1;
                        ComponentActivity$2 = next % 128;
                        boolean withoutFlags;
                        if (next % 2 == 0) {
                            int state = saveState;
                            // Any int % 1 is 0, and the divisor (state | 0x7e) is at least 126, so
                            // mixed is always 0 here; run then becomes -11590 and withoutFlags is
                            // true.
                            int mixed = (state ^ 0x20 | state & 0x20) % 1 % (state & 0x7e | state ^ 0x7e);
                            run = mixed - 11590;
                            withoutFlags = mixed >>> 4 == 0;
                        } else {
                            int state = saveState;
                            int left = state ^ 0x73;
                            // This branch reduces to saveState + 115, because ~-left equals left -
                            // 1; saveState 0 gives 115, odd, so the flag-1 write is taken.
                            int mixed = ((state & 0x73 | left) << 1) - ~-left - 1;
                            run = mixed % 128;
                            withoutFlags = mixed % 2 == 0;
                        }
                        // Both branches send marker 1 and the object; they differ only in the
                        // writeToParcel flag.
                        if (!withoutFlags) {
                            reply.writeInt(1);
                            _result16.writeToParcel(reply, 1);
                        } else {
                            reply.writeInt(1);
                            _result16.writeToParcel(reply, 0);
                        }
                    }
                    return true;
                }
                case 20: {
                    data.enforceInterface("com.calvitia.sdk.server.virtualservice.pm.IPackageManager");
                    AlertDialog<ServiceInfo> _result17 = getPackageInfoServices(data.readString(), data.readInt());
                    reply.writeNoException();
                    if (_result17 != null) {
                        reply.writeInt(1);
                        _result17.writeToParcel(reply, 1);
                    } else {
                        reply.writeInt(0);
                    }
                    return true;
                }
                case 21: {
                    data.enforceInterface("com.calvitia.sdk.server.virtualservice.pm.IPackageManager");
                    AlertDialog<ActivityInfo> _result18 = getPackageInfoReceivers(data.readString(), data.readInt());
                    // next = ComponentActivity$2 + 63, kept in ComponentActivity$1 as next % 128.
                    int next = ComponentActivity$2 + 63;
                    ComponentActivity$1 = next % 128;
                    int parity = next % 2;
                    reply.writeNoException();
                    if (_result18 != null) {
                        reply.writeInt(1);
                        _result18.writeToParcel(reply, 1);
                    } else {
                        reply.writeInt(0);
                    }
                    return true;
                }
                case 22: {
                    data.enforceInterface("com.calvitia.sdk.server.virtualservice.pm.IPackageManager");
                    AlertDialog<ProviderInfo> _result19 = getPackageInfoProviders(data.readString(), data.readInt());
                    reply.writeNoException();
                    if (_result19 != null) {
                        reply.writeInt(1);
                        _result19.writeToParcel(reply, 1);
                    } else {
                        reply.writeInt(0);
                    }
                    return true;
                }
                case 23: {
                    data.enforceInterface("com.calvitia.sdk.server.virtualservice.pm.IPackageManager");
                    PackageInfo _result20 = getPackageInfoAsUser(data.readString(), data.readInt(), data.readInt());
                    reply.writeNoException();
                    if (_result20 == null) {
                        reply.writeInt(0);
                    } else {
                        int state = saveState;
                        // sum equals saveState + 57.
                        int sum = (state & 0x39) + (state | 0x39);
                        run = sum % 128;
                        if (sum % 2 == 0) {
                            reply.writeInt(0);
                        } else {
                            reply.writeInt(1);
                        }
                        _result20.writeToParcel(reply, 1);
                    }
                    return true;
                }
                case 24: {
                    data.enforceInterface("com.calvitia.sdk.server.virtualservice.pm.IPackageManager");
                    ApplicationInfo _result21 = getApplicationInfo(data.readString(), data.readInt());
                    reply.writeNoException();
                    if (_result21 != null) {
                        // next = ComponentActivity$2 + 103.
                        int next = ComponentActivity$2 + 104 - 1;
                        ComponentActivity$1 = next % 128;
                        int runValue;
                        int left;
                        int mask;
                        if (next % 2 != 0) {
                            runValue = run;
                            left = runValue | 0x22;
                            mask = 42;
                        } else {
                            runValue = run;
                            left = runValue & 0x59;
                            mask = 89;
                        }
                        // right equals runValue | mask; in the even branch left + right is run +
                        // 89, in the odd branch it is (run | 0x22) + (run | 0x2a).
                        int right = runValue & mask | runValue ^ mask;
                        // ((left | right) << 1) - (right ^ left) equals left + right.
                        saveState = (((left | right) << 1) - (right ^ left)) % 128;
                        reply.writeInt(1);
                        _result21.writeToParcel(reply, 1);
                    } else {
                        reply.writeInt(0);
                        int state = saveState;
                        // left + right here is 2 * (saveState | 0x51) - (saveState ^ 0x51), which
                        // equals saveState + 81.
                        int left = (state ^ 0x51 | state & 0x51) << 1;
                        int right = -(~state & 0x51 | state & ~0x51);
                        run = ((left ^ right) + ((right & left) << 1)) % 128;
                    }
                    return true;
                }
                case 25: {
                    data.enforceInterface("com.calvitia.sdk.server.virtualservice.pm.IPackageManager");
                    ApplicationInfo _result22 = getApplicationInfoAsUser(data.readString(), data.readInt(), data.readInt());
                    reply.writeNoException();
                    if (_result22 != null) {
                        int runValue = run;
                        // sum equals run + 35; run 0 gives 35, odd, which takes the else branch.
                        int low = runValue & 0x23;
                        int sum = low + (runValue ^ 0x23 | low);
                        saveState = sum % 128;
                        if (sum % 2 == 0) {
                            reply.writeInt(1);
                            _result22.writeToParcel(reply, 1);
                        } else {
                            reply.writeInt(0);
                            _result22.writeToParcel(reply, 0);
                        }
                    } else {
                        reply.writeInt(0);
                    }
                    return true;
                }
                case 26: {
                    data.enforceInterface("com.calvitia.sdk.server.virtualservice.pm.IPackageManager");
                    ComponentName componentName = null;
                    if (data.readInt() != 0) {
                        int state = saveState;
                        // sum equals saveState + 75.
                        int sum = (state & 0x4b) + (state | 0x4b);
                        run = sum % 128;
                        if (sum % 2 == 0) {
                            componentName = ComponentName.CREATOR.createFromParcel(data);
                            int length = ((Object[]) null).length;
                        } else {
                            componentName = ComponentName.CREATOR.createFromParcel(data);
                        }
                    }
                    // The ComponentName, whether present or null, is read before the two ints.
                    ActivityInfo _result23 = getActivityInfo(componentName, data.readInt(), data.readInt());
                    reply.writeNoException();
                    if (_result23 != null) {
                        reply.writeInt(1);
                        _result23.writeToParcel(reply, 1);
                    } else {
                        reply.writeInt(0);
                    }
                    return true;
                }
                case 27: {
                    data.enforceInterface("com.calvitia.sdk.server.virtualservice.pm.IPackageManager");
                    Intent intent6;
                    // A zero marker leaves the Intent null and consumes no bytes for it.
                    if (data.readInt() == 0) {
                        intent6 = null;
                    } else {
                        intent6 = Intent.CREATOR.createFromParcel(data);
                    }
                    // Read order is Intent, resolved type string, then two ints.
                    ParceledListSlice<ResolveInfo> _result24 = queryIntentActivities(intent6, data.readString(), data.readInt(), data.readInt());
                    reply.writeNoException();
                    if (_result24 != null) {
                        reply.writeInt(1);
                        _result24.writeToParcel(reply, 1);
                    } else {
                        reply.writeInt(0);
                    }
                    return true;
                }
                case 28: {
                    data.enforceInterface("com.calvitia.sdk.server.virtualservice.pm.IPackageManager");
                    String processName = data.readString();
                    int uid = data.readInt();
                    // next = ComponentActivity$1 + 69.
                    int next = ComponentActivity$1 + 69;
                    ComponentActivity$2 = next % 128;
                    ParceledListSlice<ProviderInfo> _arg6;
                    if (next % 2 == 0) {
                        // The third int is read inside the call in both branches, after
                        // processName and uid.
                        _arg6 = queryContentProviders(processName, uid, data.readInt());
                        int crash = 81 / 0;
                    } else {
                        _arg6 = queryContentProviders(processName, uid, data.readInt());
                    }
                    reply.writeNoException();
                    if (_arg6 != null) {
                        reply.writeInt(1);
                        _arg6.writeToParcel(reply, 1);
                    } else {
                        reply.writeInt(0);
                    }
                    return true;
                }
                case 29: {
                    data.enforceInterface("com.calvitia.sdk.server.virtualservice.pm.IPackageManager");
                    PermissionInfo _result26 = getPermissionInfo(data.readString(), data.readInt());
                    reply.writeNoException();
                    if (_result26 != null) {
                        reply.writeInt(1);
                        _result26.writeToParcel(reply, 1);
                    } else {
                        reply.writeInt(0);
                    }
                    return true;
                }
                case 30: {
                    data.enforceInterface("com.calvitia.sdk.server.virtualservice.pm.IPackageManager");
                    ComponentName componentName;
                    if (data.readInt() == 0) {
                        componentName = null;
                    } else {
                        componentName = ComponentName.CREATOR.createFromParcel(data);
                    }
                    ActivityInfo _result27 = getReceiverInfo(componentName, data.readInt(), data.readInt());
                    reply.writeNoException();
                    if (_result27 != null) {
                        reply.writeInt(1);
                        _result27.writeToParcel(reply, 1);
                    } else {
                        reply.writeInt(0);
                    }
                    return true;
                }
                case 31: {
                    data.enforceInterface("com.calvitia.sdk.server.virtualservice.pm.IPackageManager");
                    ComponentName componentName;
                    if (!(data.readInt() != 0)) {
                        componentName = null;
                    } else {
                        componentName = ComponentName.CREATOR.createFromParcel(data);
                    }
                    ServiceInfo _result28 = getServiceInfo(componentName, data.readInt(), data.readInt());
                    reply.writeNoException();
                    if (_result28 != null) {
                        reply.writeInt(1);
                        _result28.writeToParcel(reply, 1);
                    } else {
                        reply.writeInt(0);
                    }
                    return true;
                }
                case 32: {
                    data.enforceInterface("com.calvitia.sdk.server.virtualservice.pm.IPackageManager");
                    // '*' is 42, so the ternary builds a ComponentName only when the marker is
                    // nonzero; otherwise null is passed and no object bytes are read.
                    ProviderInfo _result29 = getProviderInfo((data.readInt() != 0 ? '*' : 10) != 42 ? null : ComponentName.CREATOR.createFromParcel(data), data.readInt(), data.readInt());
                    reply.writeNoException();
                    if (_result29 != null) {
                        reply.writeInt(1);
                        _result29.writeToParcel(reply, 1);
                    } else {
                        reply.writeInt(0);
                    }
                    return true;
                }
                case 33: {
                    data.enforceInterface("com.calvitia.sdk.server.virtualservice.pm.IPackageManager");
                    PermissionGroupInfo _result30 = getPermissionGroupInfo(data.readString(), data.readInt());
                    reply.writeNoException();
                    if (_result30 == null) {
                        reply.writeInt(0);
                    } else {
                        int state = saveState;
                        // sum equals saveState + 83; the next line adds 33 to ComponentActivity$1.
                        int sum = (state ^ 0x53) + ((state & 0x53) << 1);
                        run = sum % 128;
                        int next = ComponentActivity$1 + 33;
                        ComponentActivity$2 = next % 128;
                        // The even path tests sum / 5, the odd path tests the parity of sum.
                        if (next % 2 == 0 ? sum / 5 == 0 : sum % 2 == 0) {
                            reply.writeInt(0);
                        } else {
                            reply.writeInt(1);
                        }
                        _result30.writeToParcel(reply, 1);
                    }
                    return true;
                }
                case 34: {
                    data.enforceInterface("com.calvitia.sdk.server.virtualservice.pm.IPackageManager");
                    int _result31 = checkPermission(data.readString(), data.readString(), data.readInt());
                    reply.writeNoException();
                    reply.writeInt(_result31);
                    return true;
                }
                case 35: {
                    data.enforceInterface("com.calvitia.sdk.server.virtualservice.pm.IPackageManager");
                    int _result32 = checkUidPermission(data.readString(), data.readInt(), data.readString());
                    reply.writeNoException();
                    // next = ComponentActivity$2 + 13; the result int is written after this
                    // update.
                    int next = ComponentActivity$2 + 13;
                    ComponentActivity$1 = next % 128;
                    int parity = next % 2;
                    reply.writeInt(_result32);
                    return true;
                }
                case 36: {
                    data.enforceInterface("com.calvitia.sdk.server.virtualservice.pm.IPackageManager");
                    // '/' stands for a nonzero marker, the same presence test as the other Intent
                    // reads.
                    ResolveInfo _result33 = resolveIntent((data.readInt() != 0 ? '/' : 14) != '/' ? null : Intent.CREATOR.createFromParcel(data), data.readString(), data.readInt(), data.readInt());
                    reply.writeNoException();
                    if (_result33 != null) {
                        int state = saveState;
                        // mixed equals saveState + 15; saveState 0 gives 15, odd, so flag 1 is
                        // used.
                        int low = state & 0xf;
                        int high = -(-(state | 0xf));
                        int mixed = ((low | high) << 1) - (high ^ low);
                        run = mixed % 128;
                        if (mixed % 2 == 0) {
                            reply.writeInt(1);
                            _result33.writeToParcel(reply, 0);
                        } else {
                            reply.writeInt(1);
                            _result33.writeToParcel(reply, 1);
                        }
                    } else {
                        reply.writeInt(0);
                    }
                    return true;
                }
                case 37: {
                    data.enforceInterface("com.calvitia.sdk.server.virtualservice.pm.IPackageManager");
                    Intent intent3 = null;
                    if (data.readInt() != 0) {
                        int state = saveState;
                        // mixed equals saveState + 57, because ~X equals -X - 1 and the ones
                        // cancel.
                        int low = state & 0x39;
                        int mixed = low - ~-(-(state ^ 0x39 | low)) - 1;
                        run = mixed % 128;
                        if (mixed % 2 == 0) {
                            intent3 = Intent.CREATOR.createFromParcel(data);
                            int counter = ComponentActivity$2;
                            // next = ComponentActivity$2 + 13.
                            int next = (counter & 0xd) + (counter | 0xd);
                            ComponentActivity$1 = next % 128;
                            int parity = next % 2;
                            ((ActivityTransitionCoordinator.Activity) null).super$hashCode();
                        } else {
                            intent3 = Intent.CREATOR.createFromParcel(data);
                        }
                    }
                    // The string and two ints are read into locals first, so both branches below
                    // pass the same values.
                    String _arg12 = data.readString();
                    int _arg2 = data.readInt();
                    int readInt = data.readInt();
                    // next = ComponentActivity$1 + 39.
                    int next = ComponentActivity$1 + 40 - 1;
                    ComponentActivity$2 = next % 128;
                    ResolveInfo resolveInfo;
                    if (next % 2 == 0) {
                        resolveInfo = resolveService(intent3, _arg12, _arg2, readInt);
                        int crash = 33 / 0;
                    } else {
                        resolveInfo = resolveService(intent3, _arg12, _arg2, readInt);
                    }
                    reply.writeNoException();
                    if (resolveInfo != null) {
                        int state = saveState;
                        // (s ^ 0x35) + 2 * (s & 0x35) equals saveState + 53.
                        int low = state & 0x35;
                        run = (((state | 0x35) & ~low) - ~(low << 1) - 1) % 128;
                        reply.writeInt(1);
                        int counter = ComponentActivity$2;
                        // step = ComponentActivity$2 + 83; an odd step writes with flag 0, an even
                        // one with flag 1.
                        int step = (counter & 0x53) + (counter | 0x53);
                        ComponentActivity$1 = step % 128;
                        if (step % 2 != 0) {
                            resolveInfo.writeToParcel(reply, 0);
                        } else {
                            resolveInfo.writeToParcel(reply, 1);
                        }
                    } else {
                        reply.writeInt(0);
                    }
                    return true;
                }
                case 38: {
                    data.enforceInterface("com.calvitia.sdk.server.virtualservice.pm.IPackageManager");
                    int _result34 = checkSignatures(data.readString(), data.readString());
                    reply.writeNoException();
                    reply.writeInt(_result34);
                    return true;
                }
                case 39: {
                    data.enforceInterface("com.calvitia.sdk.server.virtualservice.pm.IPackageManager");
                    int _result35 = checkUidSignatures(data.readInt(), data.readInt());
                    reply.writeNoException();
                    reply.writeInt(_result35);
                    return true;
                }
                case 40: {
                    data.enforceInterface("com.calvitia.sdk.server.virtualservice.pm.IPackageManager");
                    // Argument order is marker and ComponentName, then three ints, all evaluated
                    // left to right.
                    setComponentEnabledSetting(data.readInt() != 0 ? ComponentName.CREATOR.createFromParcel(data) : null, data.readInt(), data.readInt(), data.readInt());
                    reply.writeNoException();
                    int counter = ComponentActivity$1;
                    // next = ComponentActivity$1 + 25, so the value returned follows the parity of
                    // that sum.
                    int next = (counter & 0x19) + (counter | 0x19);
                    ComponentActivity$2 = next % 128;
                    return next % 2 != 0;
                }
                case 41: {
                    data.enforceInterface("com.calvitia.sdk.server.virtualservice.pm.IPackageManager");
                    ComponentName componentName = null;
                    if (data.readInt() != 0) {
                        // next = saveState + 49.
                        int next = saveState + 50 - 0 - 1;
                        run = next % 128;
                        if (next % 2 == 0) {
                            componentName = ComponentName.CREATOR.createFromParcel(data);
                            int length = ((Object[]) null).length;
                        } else {
                            componentName = ComponentName.CREATOR.createFromParcel(data);
                        }
                    }
                    // Only one int follows the ComponentName here, unlike the info queries that
                    // read two.
                    int _result36 = getComponentEnabledSetting(componentName, data.readInt());
                    reply.writeNoException();
                    reply.writeInt(_result36);
                    return true;
                }
                case 42: {
                    data.enforceInterface("com.calvitia.sdk.server.virtualservice.pm.IPackageManager");
                    // Takes a uid rather than a package name; the reply is the array, or the null
                    // marker.
                    String[] _result37 = getPackagesForUid(data.readInt());
                    reply.writeNoException();
                    reply.writeStringArray(_result37);
                    return true;
                }
                case 43: {
                    data.enforceInterface("com.calvitia.sdk.server.virtualservice.pm.IPackageManager");
                    String _result38 = getNameForUid(data.readInt());
                    reply.writeNoException();
                    reply.writeString(_result38);
                    return true;
                }
                case 44: {
                    data.enforceInterface("com.calvitia.sdk.server.virtualservice.pm.IPackageManager");
                    ProviderInfo _result39 = resolveContentProvider(data.readString(), data.readInt(), data.readInt());
                    reply.writeNoException();
                    if (_result39 != null) {
                        int counter = ComponentActivity$1;
                        // next equals ComponentActivity$1 + 55.
                        int next = ((counter | 0x37) << 1) - (counter ^ 0x37);
                        ComponentActivity$2 = next % 128;
                        int parity = next % 2;
                        reply.writeInt(1);
                        _result39.writeToParcel(reply, 1);
                    } else {
                        reply.writeInt(0);
                    }
                    return true;
                }
                case 45: {
                    data.enforceInterface("com.calvitia.sdk.server.virtualservice.pm.IPackageManager");
                    Intent intent4 = null;
                    // On a zero marker the Intent stays null; the counter update does not touch
                    // data.
                    if (data.readInt() == 0) {
                        int counter = ComponentActivity$1;
                        // next equals ComponentActivity$1 + 81.
                        int next = (counter ^ 0x51) + ((counter & 0x51) << 1);
                        ComponentActivity$2 = next % 128;
                        int parity = next % 2;
                    } else {
                        intent4 = Intent.CREATOR.createFromParcel(data);
                    }
                    ParceledListSlice<ResolveInfo> _result40 = queryIntentServices(intent4, data.readString(), data.readInt(), data.readInt());
                    reply.writeNoException();
                    if (_result40 != null) {
                        reply.writeInt(1);
                        _result40.writeToParcel(reply, 1);
                    } else {
                        reply.writeInt(0);
                    }
                    return true;
                }
                case 46: {
                    data.enforceInterface("com.calvitia.sdk.server.virtualservice.pm.IPackageManager");
                    Intent intent6;
                    if (!(data.readInt() != 0)) {
                        intent6 = null;
                    } else {
                        intent6 = Intent.CREATOR.createFromParcel(data);
                    }
                    ParceledListSlice<ResolveInfo> _result41 = queryIntentReceivers(intent6, data.readString(), data.readInt(), data.readInt());
                    reply.writeNoException();
                    if (_result41 != null) {
                        int counter = ComponentActivity$2;
                        // next equals ComponentActivity$2 + 29; an odd value writes marker 0 ahead
                        // of the list.
                        int next = (counter ^ 0x1d) + ((counter & 0x1d) << 1);
                        ComponentActivity$1 = next % 128;
                        if (next % 2 != 0) {
                            reply.writeInt(0);
                        } else {
                            reply.writeInt(1);
                        }
                        _result41.writeToParcel(reply, 1);
                    } else {
                        reply.writeInt(0);
                    }
                    return true;
                }
                case 47: {
                    data.enforceInterface("com.calvitia.sdk.server.virtualservice.pm.IPackageManager");
                    Intent intent2 = null;
                    if (data.readInt() != 0) {
                        int state = saveState;
                        // mixed equals saveState + 51.
                        int left = state ^ 0x33;
                        int right = -(-((state & 0x33) << 1));
                        int mixed = (left ^ right) + ((right & left) << 1);
                        run = mixed % 128;
                        if (mixed % 2 == 0) {
                            intent2 = Intent.CREATOR.createFromParcel(data);
                            int crash = 73 / 0;
                        } else {
                            intent2 = Intent.CREATOR.createFromParcel(data);
                        }
                    }
                    ParceledListSlice<ResolveInfo> _result42 = queryIntentContentProviders(intent2, data.readString(), data.readInt(), data.readInt());
                    reply.writeNoException();
                    // 'a' only for a non-null result, so this test is a null check.
                    if ((_result42 != null ? 'a' : 'G') != 'G') {
                        reply.writeInt(1);
                        _result42.writeToParcel(reply, 1);
                    } else {
                        reply.writeInt(0);
                    }
                    return true;
                }
                case 48: {
                    data.enforceInterface("com.calvitia.sdk.server.virtualservice.pm.IPackageManager");
                    ComponentName componentName;
                    if (data.readInt() != 0) {
                        int state = saveState;
                        // mixed equals saveState + 3.
                        int low = state & 3;
                        int high = state | 3;
                        int mixed = ((low | high) << 1) - (high ^ low);
                        run = mixed % 128;
                        if (mixed % 2 == 0) {
                            componentName = ComponentName.CREATOR.createFromParcel(data);
                            ((ActivityTransitionCoordinator.Activity) null).super$hashCode();
                        } else {
                            componentName = ComponentName.CREATOR.createFromParcel(data);
                        }
                    } else {
                        componentName = null;
                    }
                    // A second marker and Intent follow the ComponentName; the two must be read in
                    // this order.
                    Intent intent = null;
                    if (data.readInt() == 0) {
                        // A zero marker still updates saveState to (run + 45) % 128.
                        saveState = (run + 46 - 1) % 128;
                    } else {
                        int state = saveState;
                        int low = state & 0x39;
                        // Same identity as the Intent read in code 37: mixed equals saveState +
                        // 57.
                        int mixed = low - ~-(-(state ^ 0x39 | low)) - 1;
                        run = mixed % 128;
                        if (mixed % 2 == 0) {
                            intent = Intent.CREATOR.createFromParcel(data);
                            int length = ((Object[]) null).length;
                        } else {
                            intent = Intent.CREATOR.createFromParcel(data);
                        }
                    }
                    // The trailing string is read last, after both optional parcelables.
                    boolean _result43 = activitySupportsIntent(componentName, intent, data.readString());
                    reply.writeNoException();
                    reply.writeInt(_result43 ? 1 : 0);
                    return true;
                }
                case 49: {
                    data.enforceInterface("com.calvitia.sdk.server.virtualservice.pm.IPackageManager");
                    ParceledListSlice<ApplicationInfo> _result44 = getInstalledApplications(data.readInt());
                    reply.writeNoException();
                    if (_result44 != null) {
                        reply.writeInt(1);
                        _result44.writeToParcel(reply, 1);
                    } else {
                        reply.writeInt(0);
                    }
                    return true;
                }
                case 50: {
                    data.enforceInterface("com.calvitia.sdk.server.virtualservice.pm.IPackageManager");
                    String _arg09 = data.readString();
                    // The observer arrives as a raw binder and may be null; asInterface turns a
                    // null binder into a null observer.
                    IBinder observerBinder = data.readStrongBinder();
                    int counter = ComponentActivity$1;
                    // next equals ComponentActivity$1 + 25.
                    int next = (counter ^ 0x19) + ((counter & 0x19) << 1);
                    ComponentActivity$2 = next % 128;
                    IPackageDataObserver _arg13;
                    int userId;
                    if (next % 2 == 0) {
                        _arg13 = IPackageDataObserver.Stub.asInterface(observerBinder);
                        userId = data.readInt();
                        int crash = 42 / 0;
                    } else {
                        _arg13 = IPackageDataObserver.Stub.asInterface(observerBinder);
                        userId = data.readInt();
                    }
                    // The reply carries only the exception header; completion is reported through
                    // the observer.
                    clearApplicationUserData(_arg09, _arg13, userId);
                    reply.writeNoException();
                    return true;
                }
                case 51: {
                    data.enforceInterface("com.calvitia.sdk.server.virtualservice.pm.IPackageManager");
                    AlertDialog<PackageDetailInfo> _result45 = getInstalledPackageDetails(data.readInt());
                    reply.writeNoException();
                    if (_result45 != null) {
                        int counter = ComponentActivity$2;
                        // next equals ComponentActivity$2 + 53.
                        int next = ((counter | 0x35) << 1) - (counter ^ 0x35);
                        ComponentActivity$1 = next % 128;
                        if (next % 2 != 0) {
                            reply.writeInt(0);
                        } else {
                            reply.writeInt(1);
                        }
                        _result45.writeToParcel(reply, 1);
                    } else {
                        reply.writeInt(0);
                    }
                    return true;
                }
                case 52: {
                    data.enforceInterface("com.calvitia.sdk.server.virtualservice.pm.IPackageManager");
                    List<String> _result46 = getNamesForReferrer(data.readString());
                    // next = ComponentActivity$1 + 27.
                    int next = ComponentActivity$1 + 28 - 1;
                    ComponentActivity$2 = next % 128;
                    int parity = next % 2;
                    reply.writeNoException();
                    reply.writeStringList(_result46);
                    return true;
                }
                case 53: {
                    data.enforceInterface("com.calvitia.sdk.server.virtualservice.pm.IPackageManager");
                    ResultParcel _result47 = installPackageFromConfig(data.readString(), data.readString(), data.readString());
                    reply.writeNoException();
                    // ']' marks a null result, so marker 1 is written only for a real
                    // ResultParcel.
                    if ((_result47 != null ? 'B' : ']') != ']') {
                        reply.writeInt(1);
                        _result47.writeToParcel(reply, 1);
                    } else {
                        reply.writeInt(0);
                    }
                    return true;
                }
                case 54: {
                    data.enforceInterface("com.calvitia.sdk.server.virtualservice.pm.IPackageManager");
                    boolean _result48 = isPackageInstallationInProgress(data.readString());
                    reply.writeNoException();
                    reply.writeInt(_result48 ? 1 : 0);
                    return true;
                }
                case 55: {
                    data.enforceInterface("com.calvitia.sdk.server.virtualservice.pm.IPackageManager");
                    String _result49 = getInstallerPackageName(data.readString());
                    reply.writeNoException();
                    reply.writeString(_result49);
                    return true;
                }
                case 56: {
                    data.enforceInterface("com.calvitia.sdk.server.virtualservice.pm.IPackageManager");
                    ComponentName componentName = null;
                    if (data.readInt() != 0) {
                        // saveState = (run + 49) % 128, updated only when a ComponentName is
                        // present.
                        saveState = (run + 49) % 128;
                        componentName = ComponentName.CREATOR.createFromParcel(data);
                    }
                    ReceiverInfo _result50 = getReceiverInfoFromComponent(componentName, data.readInt(), data.readInt());
                    reply.writeNoException();
                    // 'C' only when the result is non-null; otherwise the comparison against 1
                    // selects the null marker.
                    if ((_result50 != null ? 'C' : 1) != 1) {
                        reply.writeInt(1);
                        _result50.writeToParcel(reply, 1);
                    } else {
                        reply.writeInt(0);
                    }
                    return true;
                }
                case 57: {
                    data.enforceInterface("com.calvitia.sdk.server.virtualservice.pm.IPackageManager");
                    // The ComponentName is read before the int; only one int follows it.
                    InstrumentationInfo _result51 = getInstrumentationInfo(data.readInt() != 0 ? ComponentName.CREATOR.createFromParcel(data) : null, data.readInt());
                    reply.writeNoException();
                    if (_result51 == null) {
                        reply.writeInt(0);
                    } else {
                        int runValue = run;
                        // mixed equals run + 85.
                        int mixed = ((runValue | 0x55) << 1) - (runValue ^ 0x55);
                        saveState = mixed % 128;
                        int parity = mixed % 2;
                        reply.writeInt(1);
                        _result51.writeToParcel(reply, 1);
                    }
                    // next = saveState + 67, so this runs whether or not a result was written.
                    int next = saveState + 67;
                    run = next % 128;
                    if (next % 2 == 0) {
                        int counter = ComponentActivity$1;
                        // step equals ComponentActivity$1 + 39.
                        int step = ((counter | 0x27) << 1) - (counter ^ 0x27);
                        ComponentActivity$2 = step % 128;
                        int parity = step % 2;
                        ((ActivityTransitionCoordinator.Activity) null).super$hashCode();
                        return true;
                    }
                    return true;
                }
                case 58: {
                    data.enforceInterface("com.calvitia.sdk.server.virtualservice.pm.IPackageManager");
                    EnvironmentInfo _result52 = getPackageEnvironmentInfo(data.readString());
                    reply.writeNoException();
                    if (_result52 != null) {
                        int runValue = run;
                        // left + right equals 2 * (run | 0x3d) - (run ^ 0x3d), which is run + 61.
                        int low = runValue & 0x3d;
                        int left = (runValue ^ 0x3d | low) << 1;
                        int right = -((runValue | 0x3d) & ~low);
                        saveState = ((left ^ right) + ((right & left) << 1)) % 128;
                        reply.writeInt(1);
                        // next = ComponentActivity$1 + 1, updated between the marker and the
                        // object.
                        int next = ComponentActivity$1 + 1;
                        ComponentActivity$2 = next % 128;
                        int parity = next % 2;
                        _result52.writeToParcel(reply, 1);
                    } else {
                        reply.writeInt(0);
                    }
                    return true;
                }
                case 59: {
                    data.enforceInterface("com.calvitia.sdk.server.virtualservice.pm.IPackageManager");
                    PackageDetailInfo _result53 = getPackageDetailInfo(data.readString(), data.readInt());
                    reply.writeNoException();
                    if (_result53 == null) {
                        int counter = ComponentActivity$1;
                        // next equals ComponentActivity$1 + 105.
                        int next = ((counter | 0x69) << 1) - (counter ^ 0x69);
                        ComponentActivity$2 = next % 128;
                        if (next % 2 == 0) {
                            reply.writeInt(1);
                        } else {
                            reply.writeInt(0);
                        }
                    } else {
                        reply.writeInt(1);
                        _result53.writeToParcel(reply, 1);
                    }
                    return true;
                }
                // This value is IBinder.INTERFACE_TRANSACTION; the reply is just the descriptor,
                // with no exception header.
                case 1598968902:
                    reply.writeString("com.calvitia.sdk.server.virtualservice.pm.IPackageManager");
                    return true;
                default:
                    // Codes with no case here, 7 among them, go to Binder.onTransact, which
                    // handles the framework's own transactions and returns false for the rest.
                    return super.onTransact(code, data, reply, flags);
            }
        }
    }
}
