/*
 * Declares the settings-store calls and a Stub that unpacks each incoming transaction into one of
 * four abstract methods. onTransact answers the descriptor query and hands out-of-range codes to
 * Binder. It then checks the interface token, reads arguments in a fixed order, and writes a
 * no-exception header followed by any result. A caller in another process must use the same
 * descriptor, codes and field order.
 */
package o;

import android.os.Binder;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

import java.util.HashMap;
import java.util.Map;

/** The settings store's binder interface, served by SettingsProviderService. */
public interface ISettingsProvider extends IInterface {
    boolean isDomainExist(String domain) throws RemoteException;

    void putSettingsString(String domain, String key, String value) throws RemoteException;

    int setConfigStringsForPrefix(String prefix, Map<String, String> values) throws RemoteException;

    String getSettingsString(String domain, String key) throws RemoteException;

    abstract class Stub extends Binder implements ISettingsProvider {
        static final String DESCRIPTOR = "com.calvitia.sdk.server.virtualservice.settings.ISettingsProvider";
        static final int TRANSACTION_isDomainExist = 1;
        static final int TRANSACTION_putSettingsString = 2;
        static final int TRANSACTION_setConfigStringsForPrefix = 3;
        static final int TRANSACTION_getSettingsString = 4;

        public Stub() {
            this.attachInterface(this, DESCRIPTOR);
        }

        @Override
        public IBinder asBinder() {
            return this;
        }

        @Override
        protected boolean onTransact(int code, Parcel data, Parcel reply, int flags) throws RemoteException {
            if (code == INTERFACE_TRANSACTION) {
                reply.writeString(DESCRIPTOR);
                return true;
            }
            // Only codes 1 to 4 are handled here; for example, 0 or 5 goes to Binder.onTransact.
            if (code < TRANSACTION_isDomainExist || code > TRANSACTION_getSettingsString) {
                return super.onTransact(code, data, reply, flags);
            }
            data.enforceInterface(DESCRIPTOR);
            switch (code) {
                case TRANSACTION_isDomainExist -> {
                    boolean exists = isDomainExist(data.readString());
                    reply.writeNoException();
                    // The boolean goes over the wire as an int, 1 or 0.
                    reply.writeInt(exists ? 1 : 0);
                }
                case TRANSACTION_putSettingsString -> {
                    String domain = data.readString();
                    String key = data.readString();
                    // The strings are read as domain, key, then value, and the value is read
                    // inline as the third argument so it is still taken last.
                    putSettingsString(domain, key, data.readString());
                    reply.writeNoException();
                }
                case TRANSACTION_setConfigStringsForPrefix -> {
                    String prefix = data.readString();
                    // readMap fills a fresh map using this class's loader, and the count from
                    // setConfigStringsForPrefix is written back unchanged.
                    Map<String, String> values = new HashMap<>();
                    data.readMap(values, getClass().getClassLoader());
                    int count = setConfigStringsForPrefix(prefix, values);
                    reply.writeNoException();
                    reply.writeInt(count);
                }
                // After the range check only code 4 can reach here, and domain is read before key.
                default -> {
                    // TRANSACTION_getSettingsString
                    String domain = data.readString();
                    String value = getSettingsString(domain, data.readString());
                    reply.writeNoException();
                    reply.writeString(value);
                }
            }
            return true;
        }
    }
}
