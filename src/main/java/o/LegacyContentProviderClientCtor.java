/*
 * Holds a constructor handle, bound by reflection, for building a ContentProviderClient around a
 * raw IContentProvider.
 */
package o;

import android.content.ContentProviderClient;
import android.content.ContentResolver;
import android.content.IContentProvider;

/** The ContentProviderClient(ContentResolver, IContentProvider) of API 15 and below; null above. */
public final class LegacyContentProviderClientCtor {
    /**
     * Bound once at class load, with these exact parameter types.
     */
    public static final ConstructorRef<ContentProviderClient> ctor =
            ConstructorRef.bind(ContentProviderClient.class, ContentResolver.class, IContentProvider.class);

    private LegacyContentProviderClientCtor() {
    }
}
