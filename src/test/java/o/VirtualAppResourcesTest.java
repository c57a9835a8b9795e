package o;

import static org.junit.Assert.assertEquals;

import android.net.Uri;
import android.os.ParcelFileDescriptor;
import android.util.Base64;

import com.calvitia.sdk.server.proxy.ContentProviderResourceProxy;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowPausedAsyncTask;

import java.io.InputStream;
import java.nio.charset.StandardCharsets;

/** The resources of a virtual app (src/test/app, built into virtual-app.apk), served to the host. */
@RunWith(RobolectricTestRunner.class)
public class VirtualAppResourcesTest {
    @Test
    public void readsAStringResourceThroughTheResourceProxy() throws Exception {
        ServerProcess.attach(RuntimeEnvironment.getApplication());
        PackageManagerService.getDefault().installPackageFromConfig(null, getClass().getResource("/virtual-app.apk").getPath(), null);
        ContentProviderResourceProxy proxy = Robolectric.setupContentProvider(ContentProviderResourceProxy.class, "com.calvitia.sdk.server.res_proxy");
        String target = Base64.encodeToString("android.resource://com.example.virtualapp/raw/greeting".getBytes(StandardCharsets.UTF_8), Base64.NO_WRAP);
        Uri uri = new Uri.Builder().scheme("content").authority("com.calvitia.sdk.server.res_proxy").appendPath(target).build();
        try (InputStream in = proxy.openAssetFile(uri, "r").createInputStream()) {
            assertEquals("Hello from the virtual app", new String(in.readAllBytes(), StandardCharsets.UTF_8));
        }
        // The resource is stored uncompressed, so its descriptor starts inside the package file.
        // The pipe's writer runs at once, since Robolectric's pipe does not wait for it.
        ShadowPausedAsyncTask.overrideExecutor(Runnable::run);
        try (InputStream in = new ParcelFileDescriptor.AutoCloseInputStream(proxy.openFile(uri, "r"))) {
            assertEquals("Hello from the virtual app", new String(in.readAllBytes(), StandardCharsets.UTF_8));
        }
    }
}
