package com.calvitia.sdk.server.proxy;

import android.content.ContentProvider;
import android.content.ContentProviderClient;
import android.content.ContentResolver;
import android.content.IContentProvider;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.shadows.ShadowContentProviderClient;
import org.robolectric.util.ReflectionHelpers;
import org.robolectric.util.ReflectionHelpers.ClassParameter;

/**
 * Robolectric's ContentProviderClient answers from a ContentProvider it is given, not from the
 * IContentProvider it is made with: this one takes the provider behind an in-process one.
 */
@Implements(ContentProviderClient.class)
public class ShadowProviderClient extends ShadowContentProviderClient {
    @Implementation
    protected void __constructor__(ContentResolver resolver, IContentProvider provider, String authority, boolean stable) {
        if (provider != null && provider.getClass().getName().equals("android.content.ContentProvider$Transport")) {
            ContentProvider local = ReflectionHelpers.callInstanceMethod(provider, "getContentProvider");
            ReflectionHelpers.callInstanceMethod(ShadowContentProviderClient.class, this, "setContentProvider",
                    ClassParameter.from(ContentProvider.class, local));
        }
    }
}
