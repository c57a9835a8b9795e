package o;

import android.net.Uri;
import android.util.Base64;

import java.nio.charset.StandardCharsets;

/**
 * Proxy URIs, which ContentProviderProxy serves:
 * content://&lt;host&gt;.cp_proxy/&lt;userId&gt;/&lt;authority&gt;/&lt;Base64 URL-safe target uri&gt;.
 */
public final class ContentProxyUri {
    private ContentProxyUri() {
    }

    public static Uri build(int userId, String authority, Uri uri) {
        // No padding: '=' would be escaped in the path, and the proxy decodes the raw text.
        String encoded = Base64.encodeToString(uri.toString().getBytes(StandardCharsets.UTF_8),
                Base64.URL_SAFE | Base64.NO_WRAP | Base64.NO_PADDING);
        return Uri.parse("content://" + ServerProcess.getHostPackageName() + ".cp_proxy/" + userId + "/" + authority + "/" + encoded);
    }
}
