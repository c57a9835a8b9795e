package com.calvitia.sdk.server;

import static org.robolectric.Shadows.shadowOf;

import android.database.Cursor;
import android.net.Uri;
import android.os.Looper;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import o.ServiceBinders;
import o.ServerInterface;

/**
 * The README's start example: the host's part under Robolectric. It creates ServerProvider from the
 * manifest, asks it for the server, and prints what the server reports. Run it with
 * mvn -B -q test -Dtest=StartExample -Dsurefire.failIfNoSpecifiedTests=false
 */
@RunWith(RobolectricTestRunner.class)
public class StartExample {
    @Test
    public void start() throws Exception {
        ServerProvider[] provider = new ServerProvider[1];
        ServerInterface server = ServerProviderTest.start(provider);
        System.out.println("alive = " + server.isAlive() + ", prepared = " + server.isPrepared() + ", pid = " + server.getPid());
        for (int i = 0; i < 100 && !server.isPrepared(); i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(10);
        }
        System.out.println("prepared after waiting = " + server.isPrepared() + ", services = " + ServiceBinders.getAll().size());
        for (String name : ServiceBinders.getAll().keySet()) {
            System.out.println("service binder: " + server.getServiceBinder(name));
        }
        try (Cursor cursor = provider[0].query(Uri.parse("content://" + ServerProviderTest.AUTHORITY + "/packages"), null, null, null, null)) {
            System.out.println("packages table: " + cursor.getCount() + " rows, columns " + String.join(", ", cursor.getColumnNames()));
        }
    }
}
