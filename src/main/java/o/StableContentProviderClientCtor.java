/*
 * Holds one reflective handle to a three-argument ContentProviderClient constructor, bound when
 * this class is first initialized.
 */
package o;

import android.content.ContentProviderClient;
import android.content.ContentResolver;
import android.content.IContentProvider;

/** The hidden ContentProviderClient(ContentResolver, IContentProvider, boolean stable) of API 16 on. */
public final class StableContentProviderClientCtor {
    /**
     * Parameter types are matched in this order: resolver, provider, then the stable flag.
     */
    public static final ConstructorRef<ContentProviderClient> ctor =
            ConstructorRef.bind(ContentProviderClient.class, ContentResolver.class, IContentProvider.class, boolean.class);

    private StableContentProviderClientCtor() {
    }
}
