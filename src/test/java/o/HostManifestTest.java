/*
 * Builds a HostManifest from the Robolectric application's own package info, after editing that
 * info through the package manager shadow. It checks which metadata entries end up in the service
 * map and which version name is reported.
 */
package o;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.pm.PackageInfo;
import android.os.Bundle;

import java.util.Collections;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class HostManifestTest {

    @Test
    public void hostMetaDataNamesTheExtraServices() {
        Context context = RuntimeEnvironment.getApplication();
        // The shadow's mutable package info is what the package manager hands back for the app, so
        // edits here are what HostManifest reads.
        PackageInfo info = shadowOf(context.getPackageManager()).getInternalMutablePackageInfo(context.getPackageName());
        info.versionName = "2.5";
        Bundle metaData = new Bundle();
        // The text after the service key prefix becomes the map key, so this entry yields "clock"
        // mapped to the class name.
        metaData.putString("com.calvitia.sdk.service.clock", "com.example.ClockService");
        metaData.putString("other.key", "ignored");
        // This key has the prefix but an int value, and other.key is a string without the prefix;
        // neither reaches the map, which is why a singleton map is expected.
        metaData.putInt("com.calvitia.sdk.service.number", 3);
        info.applicationInfo.metaData = metaData;
        HostManifest manifest = new HostManifest(context);
        assertEquals(Collections.singletonMap("clock", "com.example.ClockService"), manifest.getServices());
        assertEquals("2.5", manifest.getVersionName());
    }
}
