package com.calvitia.sdk.server.proxy;

import static org.junit.Assert.assertEquals;

import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.content.res.Resources;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import o.AnimRes;

/** Resources of a virtual app (src/test/app, built into virtual-app.apk) served to the host. */
@RunWith(RobolectricTestRunner.class)
public class ContentProviderResourceProxyTest {
    @Test
    public void loadsTheVirtualAppsResources() throws Exception {
        Context host = RuntimeEnvironment.getApplication();
        ApplicationInfo info = new ApplicationInfo();
        info.publicSourceDir = getClass().getResource("/virtual-app.apk").getPath();
        Resources res = new AnimRes().onTransact(host, info);
        int id = res.getIdentifier("greeting", "string", "com.example.virtualapp");
        assertEquals("Hello from the virtual app", res.getString(id));
    }
}
