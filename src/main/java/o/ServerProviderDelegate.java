/*
 * Declares the calls a ContentProvider forwards: creation, the generic call method, and the query,
 * type, insert, delete and update operations. Every operation except call also receives the
 * provider itself, so an implementation can reach its context.
 */
package o;

import android.content.ContentProvider;
import android.content.ContentValues;
import android.database.Cursor;
import android.net.Uri;
import android.os.Bundle;

/** What ServerProvider hands each of its calls to. */
public interface ServerProviderDelegate {
    boolean onCreate(ContentProvider provider);

    Bundle call(String method, String arg, Bundle extras);

    Cursor query(ContentProvider provider, Uri uri, String[] projection, String selection, String[] selectionArgs, String sortOrder);

    String getType(ContentProvider provider, Uri uri);

    Uri insert(ContentProvider provider, Uri uri, ContentValues values);

    int delete(ContentProvider provider, Uri uri, String selection, String[] selectionArgs);

    int update(ContentProvider provider, Uri uri, ContentValues values, String selection, String[] selectionArgs);
}
