/*
 * Installs the test virtual app, starts the proxy provider and sends it URIs rewritten onto its
 * own authority. NotesProvider behind them starts with two notes, so row counts show which calls
 * reached it. Malformed, unknown and refused URIs are expected to give null rather than throw.
 */
package o;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;

import android.content.ContentValues;
import android.database.Cursor;
import android.net.Uri;

import com.calvitia.sdk.server.proxy.ContentProviderProxy;
import com.calvitia.sdk.server.proxy.ShadowProviderClient;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

/** The host reaches the provider of a virtual app (src/test/app) through the proxy URI. */
@RunWith(RobolectricTestRunner.class)
@Config(shadows = ShadowProviderClient.class)
public class ContentProviderProxyTest {
    /**
     * Authority and path of NotesProvider inside the virtual app.
     */
    private static final Uri NOTES = Uri.parse("content://com.example.virtualapp.notes/notes");
    private ContentProviderProxy proxy;

    @Before
    public void setUp() {
        ServerProcess.attach(RuntimeEnvironment.getApplication());
        PackageManagerService.getDefault().installPackageFromConfig(null, getClass().getResource("/virtual-app.apk").getPath(), null);
        // Robolectric creates the proxy under the authority that rewritten URIs carry.
        proxy = Robolectric.setupContentProvider(ContentProviderProxy.class, "com.calvitia.sdk.server.cp_proxy");
    }

    /**
     * Closes each cursor right after counting its rows.
     */
    private static int count(Cursor cursor) {
        try (cursor) {
            return cursor.getCount();
        }
    }

    @Test
    public void queriesTheVirtualProviderThroughTheProxyUri() {
        // Rewriting for user 0 moves the notes URI onto the proxy authority.
        Uri uri = IntentUtils.fixUri(0, NOTES, null);
        assertEquals("com.calvitia.sdk.server.cp_proxy", uri.getAuthority());
        assertEquals(2, count(proxy.query(uri, null, null, null, null)));
    }

    @Test
    public void insertsAndDeletesThroughTheProxy() {
        Uri uri = IntentUtils.fixUri(0, NOTES, null);
        ContentValues values = new ContentValues();
        values.put("text", "third");
        assertNotNull(proxy.insert(uri, values));
        assertEquals(3, count(proxy.query(uri, null, null, null, null)));
        // NotesProvider deletes by the value in selectionArgs[0] and ignores the null selection.
        assertEquals(1, proxy.delete(uri, null, new String[] {"third"}));
        assertEquals(2, count(proxy.query(uri, null, null, null, null)));
    }

    @Test
    public void getTypeIsTheVirtualProvidersType() {
        assertEquals("vnd.android.cursor.dir/vnd.example.note", proxy.getType(IntentUtils.fixUri(0, NOTES, null)));
    }

    @Test
    public void malformedProxyUrisGiveNull() {
        // The first URI stops after two path segments, and the second has a non-numeric first
        // segment. Both must give null.
        assertNull(proxy.query(Uri.parse("content://com.calvitia.sdk.server.cp_proxy/0/com.example.virtualapp.notes"), null, null, null, null));
        assertNull(proxy.getType(Uri.parse("content://com.calvitia.sdk.server.cp_proxy/me/com.example.virtualapp.notes/Y29udGVudDovL3g")));
    }

    @Test
    public void unknownAuthorityIsNotProxied() {
        Uri unknown = Uri.parse("content://com.example.none/x");
        // An authority that no installed package provides comes back as the very same Uri
        // instance.
        assertSame(unknown, IntentUtils.fixUri(0, unknown, null));
        // Even a URI built in proxy form for that authority finds no provider and gives null.
        assertNull(proxy.query(ContentProxyUri.build(0, "com.example.none", unknown), null, null, null, null));
    }

    @Test
    public void disabledProviderIsRefused() {
        // The test treats the virtual app's provider under this authority as disabled, and the
        // proxy must answer null.
        Uri hidden = ContentProxyUri.build(0, "com.example.virtualapp.hidden", Uri.parse("content://com.example.virtualapp.hidden/x"));
        assertNull(proxy.query(hidden, null, null, null, null));
    }
}
