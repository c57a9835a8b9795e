package o;

import static org.junit.Assert.assertEquals;

import android.content.res.Resources;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** The resources of a virtual app (src/test/app, built into virtual-app.apk) installed in the server. */
@RunWith(RobolectricTestRunner.class)
public class VirtualAppResourcesTest {
    @Test
    public void readsAStringOfAnInstalledVirtualApp() {
        AccessibilityEventSource.attach(RuntimeEnvironment.getApplication());
        ApplicationThreadConstants.getDefault().installPackageFromConfig(null, getClass().getResource("/virtual-app.apk").getPath(), null);
        Resources res = ActivityManagerHolder.getDefault().getPackageResources("com.example.virtualapp");
        int id = res.getIdentifier("greeting", "string", "com.example.virtualapp");
        assertEquals("Hello from the virtual app", res.getString(id));
    }
}
