/*
 * Exposes a ContentProvider that forwards its lifecycle and data operations to one
 * ServerProviderDelegate, created in the constructor. Each override returns the delegate's result
 * unchanged. onCreate, query, getType, insert, delete and update pass this provider as the first
 * argument; both call overloads pass only the method, argument and extras. The static counters
 * updated around each forward are shared by every instance of this class.
 */
package com.calvitia.sdk.server;

import android.content.ContentProvider;
import android.content.ContentValues;
import android.database.Cursor;
import android.net.Uri;
import android.os.Bundle;

import o.ServerProviderDelegate;
import o.ServerProviderImpl;

public final class ServerProvider extends ContentProvider {
    /**
     * Assigned once in the constructor. It therefore already exists when the system invokes
     * onCreate after constructing the provider.
     */
    private final ServerProviderDelegate impl;
    // Control-flow state counters.
    private static int sFlowA = 0;
    private static int sFlowB = 1;

    public ServerProvider() {
        this.impl = new ServerProviderImpl();
    }

    /**
     * The delegate's onCreate receives this provider, and its boolean becomes this provider's own
     * creation result.
     */
    @Override // android.content.ContentProvider
    public boolean onCreate() {
        int state = sFlowB + 69;
        sFlowA = state % 128;
        if (state % 2 != 0) {
            boolean created = this.impl.onCreate(this);
            int quotient = 20 / 0;
            return created;
        }
        return this.impl.onCreate(this);
    }

    /**
     * This overload drops the authority and makes the same three-argument delegate call as the
     * overload below. The delegate cannot tell which authority was addressed.
     */
    @Override // android.content.ContentProvider
    public Bundle call(String authority, String method, String arg, Bundle extras) {
        sFlowA = (sFlowB + 105) % 128;
        Bundle result = this.impl.call(method, arg, extras);
        sFlowA = (sFlowB + 73) % 128;
        return result;
    }

    @Override // android.content.ContentProvider
    public Bundle call(String method, String arg, Bundle extras) {
        sFlowB = (sFlowA + 21) % 128;
        Bundle result = this.impl.call(method, arg, extras);
        int state = sFlowA + 107;
        sFlowB = state % 128;
        if (state % 2 != 0) {
            return result;
        }
        int length = ((Object[]) null).length;
        return result;
    }

    /**
     * The delegate receives this provider together with the untouched query arguments. Its Cursor,
     * including null, is returned as is; the other data methods below follow the same pattern.
     */
    @Override // android.content.ContentProvider
    public Cursor query(Uri uri, String[] projection, String selection, String[] selectionArgs, String sortOrder) {
        int state = sFlowB + 41;
        sFlowA = state % 128;
        boolean odd = state % 2 != 0;
        Cursor cursor = this.impl.query(this, uri, projection, selection, selectionArgs, sortOrder);
        if (odd) {
            int length = ((Object[]) null).length;
        }
        return cursor;
    }

    @Override // android.content.ContentProvider
    public String getType(Uri uri) {
        sFlowB = (sFlowA + 119) % 128;
        String type = this.impl.getType(this, uri);
        sFlowB = (sFlowA + 63) % 128;
        return type;
    }

    @Override // android.content.ContentProvider
    public Uri insert(Uri uri, ContentValues contentValues) {
        int state = sFlowB + 119;
        sFlowA = state % 128;
        Uri inserted = this.impl.insert(this, uri, contentValues);
        if (state % 2 != 0) {
            int quotient = 34 / 0;
        }
        return inserted;
    }

    @Override // android.content.ContentProvider
    public int delete(Uri uri, String selection, String[] selectionArgs) {
        sFlowA = (sFlowB + 37) % 128;
        int deleted = this.impl.delete(this, uri, selection, selectionArgs);
        int state = sFlowB + 63;
        sFlowA = state % 128;
        if (state % 2 == 0) {
            return deleted;
        }
        int length = ((Object[]) null).length;
        return deleted;
    }

    @Override // android.content.ContentProvider
    public int update(Uri uri, ContentValues contentValues, String selection, String[] selectionArgs) {
        sFlowB = (sFlowA + 91) % 128;
        int updated = this.impl.update(this, uri, contentValues, selection, selectionArgs);
        int state = sFlowB + 39;
        sFlowA = state % 128;
        if (state % 2 != 0) {
            int length = ((Object[]) null).length;
        }
        return updated;
    }
}
