/*
 * Writes two activity-service parcelables into a Parcel, rewinds it, reads them back through their
 * CREATOR fields and checks which fields survive.
 */
package com.calvitia.sdk.server.virtualservice.am;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.ComponentName;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.os.Parcel;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class ParcelRoundTripTest {

    @Test
    public void launchActivityInfoReadsBackThroughItsCreator() {
        ActivityInfo info = new ActivityInfo();
        // ComponentInfo writes its applicationInfo into the parcel, so one must be set even though
        // the test never reads it back.
        info.applicationInfo = new android.content.pm.ApplicationInfo();
        info.packageName = "com.example.app";
        info.name = "com.example.app.Main";
        Intent intent = new Intent("a.b").setComponent(new ComponentName("com.example.app", "com.example.app.Main"));
        Parcel parcel = Parcel.obtain();
        new LaunchActivityInfo(info, intent).writeToParcel(parcel, 0);
        // Rewinds to the start. Without this the creator would read past the end of the written
        // data.
        parcel.setDataPosition(0);
        LaunchActivityInfo read = LaunchActivityInfo.CREATOR.createFromParcel(parcel);
        parcel.recycle();
        assertEquals("com.example.app.Main", read.activityInfo.name);
        // filterEquals compares action, component and the other matching fields, but not extras.
        assertTrue(intent.filterEquals(read.intent));
    }

    @Test
    public void intentSenderDataKeepsAllButFlags() {
        // The trailing 7 is not expected back. After the round trip, flags reads 0 while the
        // package, uid and user id survive.
        IntentSenderData data = new IntentSenderData("com.example.app", new Intent("a.b"), null, 10001, 2, 7);
        Parcel parcel = Parcel.obtain();
        data.writeToParcel(parcel, 0);
        parcel.setDataPosition(0);
        IntentSenderData read = IntentSenderData.CREATOR.createFromParcel(parcel);
        parcel.recycle();
        assertEquals("com.example.app", read.targetPkg);
        assertEquals(10001, read.callingUid);
        assertEquals(2, read.userId);
        assertEquals(0, read.flags);
    }
}
