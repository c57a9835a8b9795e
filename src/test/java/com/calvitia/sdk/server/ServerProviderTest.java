/*
 * Starts the server provider under Robolectric, gets the server binder from its call method, and
 * checks both that binder and the provider's permissions table. StartExample reuses start and
 * passes a one-element array to get the provider back.
 */
package com.calvitia.sdk.server;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.content.ContentValues;
import android.database.Cursor;
import android.net.Uri;
import android.os.Process;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import o.ServerInterface;

@RunWith(RobolectricTestRunner.class)
public class ServerProviderTest {
    static final String AUTHORITY = "com.calvitia.sdk.server.calvitia.provider";

    /** Creates the provider as the host does and asks it for the server. */
    static ServerInterface start(ServerProvider[] out) throws Exception {
        // Robolectric creates the provider and attaches it under AUTHORITY before any call reaches
        // it.
        ServerProvider provider = Robolectric.setupContentProvider(ServerProvider.class, AUTHORITY);
        // The array is an out parameter. Callers that need to query the provider's tables pass
        // one, and the others pass null.
        if (out != null) {
            out[0] = provider;
        }
        // The "server" call answers with a Bundle whose "binder" entry is wrapped as the server
        // interface.
        return ServerInterface.Stub.asInterface(provider.call("server", null, null).getBinder("binder"));
    }

    @Test
    public void callHandsBackTheLiveServer() throws Exception {
        ServerInterface server = start(null);
        assertTrue(server.isAlive());
        // The server is expected to run in the test's own process, so it reports this pid.
        assertEquals(Process.myPid(), server.getPid());
        // A name with no registered binder gives null rather than an exception.
        assertNull(server.getServiceBinder("no such service"));
    }

    @Test
    public void providerServesThePermissionTable() throws Exception {
        ServerProvider[] provider = new ServerProvider[1];
        start(provider);
        Uri permissions = Uri.parse("content://" + AUTHORITY + "/permissions");
        ContentValues values = new ContentValues();
        values.put("package_name", "com.example.app");
        values.put("permission", "android.permission.CAMERA");
        values.put("permission_result", 0);
        provider[0].insert(permissions, values);
        try (Cursor cursor = provider[0].query(permissions, null, "package_name = ?", new String[]{"com.example.app"}, null)) {
            assertTrue(cursor.moveToFirst());
            assertEquals("android.permission.CAMERA", cursor.getString(cursor.getColumnIndexOrThrow("permission")));
        }
        assertEquals("vnd.android.cursor.dir/permissions", provider[0].getType(permissions));
        // A path other than permissions has no MIME type.
        assertNull(provider[0].getType(Uri.parse("content://" + AUTHORITY + "/nothing")));
        // With no selection the delete removes every row, and only the row inserted above exists.
        assertEquals(1, provider[0].delete(permissions, null, null));
    }
}
