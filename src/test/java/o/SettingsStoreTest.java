/*
 * Tests SettingsProviderService, which keeps string settings per domain and falls back to the
 * device's settings when it has no value of its own. Each test attaches ServerProcess and makes a
 * fresh service. Values are checked through direct calls, and once through a raw binder
 * transaction.
 */
package o;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.os.Parcel;
import android.os.RemoteException;
import android.provider.Settings;

import org.robolectric.RuntimeEnvironment;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class SettingsStoreTest {

    private static SettingsProviderService store() {
        ServerProcess.attach(RuntimeEnvironment.getApplication());
        return new SettingsProviderService();
    }

    @Test
    public void eachDomainKeepsItsValueAndFallsBackToTheSystem() throws Exception {
        SettingsProviderService store = store();
        Settings.Secure.putString(RuntimeEnvironment.getApplication().getContentResolver(), "k", "system");
        assertEquals("system", store.getSettingsString("secure", "k"));
        // secure, global and config each keep their own value for k.
        for (String domain : new String[] {"secure", "global", "config"}) {
            store.putSettingsString(domain, "k", domain + "-local");
            assertEquals(domain + "-local", store.getSettingsString(domain, "k"));
        }
        // Putting null drops the local value, so secure k reads the system value again.
        store.putSettingsString("secure", "k", null);
        assertEquals("system", store.getSettingsString("secure", "k"));
        assertNull(store.getSettingsString("global", "absent"));
    }

    @Test
    public void answersThroughItsBinder() throws Exception {
        SettingsProviderService store = store();
        store.putSettingsString("global", "k", "v");
        Parcel data = Parcel.obtain();
        Parcel reply = Parcel.obtain();
        // The parcel carries the interface token, then the domain and the key, in the order
        // getSettingsString takes them.
        data.writeInterfaceToken(ISettingsProvider.Stub.DESCRIPTOR);
        data.writeString("global");
        data.writeString("k");
        assertTrue(store.transact(ISettingsProvider.Stub.TRANSACTION_getSettingsString, data, reply, 0));
        // The reply is rewound before reading, and readException throws if the service wrote an
        // error ahead of the string.
        reply.setDataPosition(0);
        reply.readException();
        assertEquals("v", reply.readString());
    }

    @Test(expected = RemoteException.class)
    public void anUnknownDomainIsRefused() throws Exception {
        // The system domain is refused with a RemoteException.
        store().putSettingsString("system", "k", "v");
    }
}
