/*
 * Registers a receiver with the broadcast dispatcher. Checks that queries resolve it by intent
 * action and report the process given at registration, and that it stops resolving once
 * unregistered.
 */
package o;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Application;
import android.content.IIntentReceiver;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Bundle;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class BroadcastsTest {
    /**
     * Never invoked. It only serves as the identity the registration is stored and removed under.
     */
    private static final IIntentReceiver RECEIVER = new IIntentReceiver.Stub() {
        @Override
        public void performReceive(Intent intent, int resultCode, String data, Bundle extras,
                boolean ordered, boolean sticky, int sendingUser) {
        }
    };

    @Test
    public void registeredReceiverResolvesItsActionUntilUnregistered() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        // Attaches the test application as the server context before the dispatcher is used.
        ServerProcess.attach(app);
        BroadcastDispatcher broadcasts = new BroadcastDispatcher();
        broadcasts.registerReceiver("com.example.app", "com.example.app:remote", RECEIVER, new IntentFilter("com.example.PING"));

        // The resolved entry carries the process name passed at registration, not one taken from
        // the package.
        assertEquals("com.example.app:remote",
                broadcasts.queryReceivers(new Intent("com.example.PING"), 0).get(0).activityInfo.processName);
        assertTrue(broadcasts.queryReceivers(new Intent("com.example.OTHER"), 0).isEmpty());

        // Unregistering takes only the receiver binder, not its filter.
        broadcasts.unregisterReceiver(RECEIVER);
        assertTrue(broadcasts.queryReceivers(new Intent("com.example.PING"), 0).isEmpty());
    }
}
