/*
 * Checks the installer session parameters across two conversions: a Parcel round trip, then a trip
 * to the platform PackageInstaller.SessionParams and back. It also checks that a field the
 * platform lacks is dropped instead of failing the conversion.
 */
package com.calvitia.sdk.server.virtualservice.pm.installer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.content.ComponentName;
import android.content.pm.DataLoaderParams;
import android.content.pm.PackageInstaller;
import android.net.Uri;
import android.os.Parcel;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class SessionParamsTest {

    @Test
    public void roundTripsThroughParcelAndPlatformParams() {
        // The mode is not MODE_FULL_INSTALL, so the value read back shows that the mode itself is
        // carried.
        SessionParams params = new SessionParams(PackageInstaller.SessionParams.MODE_INHERIT_EXISTING);
        params.installFlags = 4096;
        params.sizeBytes = 1234L;
        params.appPackageName = "com.example.app";
        params.originatingUri = Uri.parse("content://origin/1");
        params.volumeUuid = "vol";
        params.multiPackage = true;
        params.staged = true;
        // Streaming data-loader params carry a component and an argument string, and both are
        // compared after the trip back.
        params.loaderParams = DataLoaderParams.forStreaming(new ComponentName("com.example.loader", "Loader"), "args");
        Parcel parcel = Parcel.obtain();
        params.writeToParcel(parcel, 0);
        // Rewinds so the creator reads from the first written byte.
        parcel.setDataPosition(0);
        SessionParams read = SessionParams.CREATOR.createFromParcel(parcel);
        parcel.recycle();

        // Only the copy read from the parcel is converted, so these checks also cover what the
        // parcel kept.
        PackageInstaller.SessionParams platform = read.toPlatform();
        assertEquals(4096, platform.installFlags);
        assertEquals("com.example.app", platform.appPackageName);
        assertTrue(platform.isStaged);

        // Converting back from the platform object must restore every field set above, including
        // the nested loader params.
        SessionParams back = SessionParams.fromPlatform(platform);
        assertEquals(PackageInstaller.SessionParams.MODE_INHERIT_EXISTING, back.mode);
        assertEquals(1234L, back.sizeBytes);
        assertEquals(Uri.parse("content://origin/1"), back.originatingUri);
        assertEquals("vol", back.volumeUuid);
        assertTrue(back.multiPackage && back.staged);
        assertEquals("args", back.loaderParams.getArguments());
        assertEquals("com.example.loader", back.loaderParams.getComponentName().getPackageName());
    }

    @Test
    public void fieldAbsentFromThePlatformIsSkippedBothWays() {
        // PackageInstaller.SessionParams has no grantedRuntimePermissions from API 34 on.
        SessionParams params = new SessionParams(PackageInstaller.SessionParams.MODE_FULL_INSTALL);
        // This is set on purpose. The trip through the platform must drop it to null, while
        // appLabel, which the platform keeps, comes back unchanged.
        params.grantedRuntimePermissions = new String[] {"android.permission.CAMERA"};
        params.appLabel = "label";
        SessionParams back = SessionParams.fromPlatform(params.toPlatform());
        assertNull(back.grantedRuntimePermissions);
        assertEquals("label", back.appLabel);
    }
}
