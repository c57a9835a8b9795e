/*
 * Packs and restores the extras of a redirected intent, wraps app broadcasts in host broadcasts,
 * and compares intents and activity task affinities through IntentUtils. packExtras and
 * restoreExtras are meant to be used as a pair on the same intent. toProxyBroadcast puts the
 * original action, or the package and component, into a new action, and carries the original
 * intent and the user id as extras.
 */
package o;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.pm.ApplicationInfo;
import android.os.Binder;
import android.os.Bundle;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** Redirected intents: packed extras and broadcasts carried by the host. */
@RunWith(RobolectricTestRunner.class)
public class IntentUtilsTest {
    @Test
    public void packsExtrasWithCallerAndRestoresThem() {
        Intent intent = new Intent("com.example.OPEN").putExtra("note", "first");
        Bundle options = new Bundle();
        Binder caller = new Binder();

        // Arguments are the intent, the caller's binder, the request code and the start options;
        // all of these go into extras under reserved keys.
        IntentUtils.packExtras(intent, caller, 7, options);
        // The app's own extras are moved into the fill-in bundle, not copied, so the top level no
        // longer has "note".
        assertFalse(intent.hasExtra("note"));
        assertEquals("first", intent.getBundleExtra("_calvitia_fill_in_").getString("note"));
        assertEquals(7, intent.getIntExtra("_calvitia_request_code_", 0));
        assertSame(caller, intent.getExtras().getBinder("_calvitia_caller_act_"));
        assertTrue(intent.hasExtra("_calvitia_options_"));

        // The class loader is passed so that parcelables in the packed bundle can be rebuilt; the
        // reserved keys such as the request code are dropped again.
        IntentUtils.restoreExtras(intent, getClass().getClassLoader());
        assertEquals("first", intent.getStringExtra("note"));
        assertFalse(intent.hasExtra("_calvitia_request_code_"));
    }

    @Test
    public void broadcastActionIsCarriedUnderAHostAction() {
        Intent origin = new Intent("com.example.PING").putExtra("n", 1);
        // The origin intent is nested whole as an extra next to the user id, so its own extra n =
        // 1 can be read back from it.
        Intent real = IntentUtils.toProxyBroadcast(origin, 3);
        assertEquals("_calvitia_act_com.example.PING", real.getAction());
        assertEquals(3, real.getIntExtra("_calvitia_user_id_", -1));
        assertEquals(1, ((Intent) real.getParcelableExtra("_calvitia_intent_")).getIntExtra("n", 0));
        // A host action is already redirected and goes as it is.
        assertSame(real, IntentUtils.toProxyBroadcast(real, 3));
    }

    @Test
    public void explicitIntentIsKeyedByHostPackageAndComponent() {
        ServerProcess.attach(RuntimeEnvironment.getApplication());
        // An explicit intent with no action is also redirected, with the action built from a host
        // segment, the target package and the class, all joined by underscores.
        Intent real = IntentUtils.toProxyBroadcast(new Intent().setClassName("com.a", "com.a.Main"), 0);
        assertEquals("_calvitia_com.calvitia.sdk.server_com.a_com.a.Main", real.getAction());
        assertEquals("com.a", real.getStringExtra("_calvitia_package_"));
    }

    @Test
    public void intentsDifferingInCategoriesOrPackageAreNotTheSame() {
        Intent a = new Intent("x").setPackage("com.a");
        // The packages match through the component's, then the components differ.
        assertFalse(IntentUtils.intentsMatch(a, new Intent("x").setClassName("com.a", "com.a.Main")));
        // Same action but a different package does not match.
        assertFalse(IntentUtils.intentsMatch(a, new Intent("x").setPackage("com.b")));
        // An added category alone is enough to make two intents differ.
        assertFalse(IntentUtils.intentsMatch(a, new Intent("x").setPackage("com.a").addCategory("c")));
        // The same action and package with no categories match.
        assertTrue(IntentUtils.intentsMatch(a, new Intent("x").setPackage("com.a")));
    }

    @Test
    public void anActivityWithoutAffinityIsKeyedByItsApplicationsAffinity() {
        ActivityInfo activity = new ActivityInfo();
        activity.packageName = "com.a";
        activity.name = "com.a.Main";
        activity.applicationInfo = new ApplicationInfo();
        activity.applicationInfo.taskAffinity = "com.a.tasks";
        // An activity whose own taskAffinity is null falls back to its application's affinity;
        // once it has its own value, that value is used instead.
        assertEquals("com.a.tasks", IntentUtils.getTaskAffinityKey(activity));
        activity.taskAffinity = "com.a.own";
        assertEquals("com.a.own", IntentUtils.getTaskAffinityKey(activity));
    }
}
