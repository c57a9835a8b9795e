/*
 * Starts the server when the provider is created and then answers provider calls in two ways. call
 * returns the ServiceRegistry binder whatever method, arg or extras it gets. query, insert, update
 * and delete map the URI to a table name through ProviderContract and run against the helper's
 * SQLite database. getType uses the same mapping but returns null instead of throwing.
 */
package o;

import android.content.ContentProvider;
import android.content.ContentUris;
import android.content.ContentValues;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.net.Uri;
import android.os.Bundle;

import internal.ServiceRegistry;

/**
 * ServerProvider's implementation. Its creation starts the server in the host's process; call()
 * hands a client the registry's binder under "binder"; the other calls serve the package and
 * permission tables of "data.db" under "<host package>.calvitia.provider/<table>".
 */
public class ServerProviderImpl implements ServerProviderDelegate {
    private ServerDatabaseHelper database;

    @Override
    public boolean onCreate(ContentProvider provider) {
        // The helper on the next line is built from ServerProcess.getContext, which stays null
        // until this attach has run.
        ServerProcess.attach(provider.getContext().getApplicationContext());
        database = new ServerDatabaseHelper(ServerProcess.getContext());
        // Called only for its effect; the returned binder is discarded here.
        ServiceRegistry.get();
        return true;
    }

    @Override
    public Bundle call(String method, String arg, Bundle extras) {
        Bundle result = new Bundle();
        result.putBinder("binder", ServiceRegistry.get());
        return result;
    }

    /**
     * Throws IllegalArgumentException for URIs ProviderContract cannot map, so query, insert,
     * delete and update reject them, while getType returns null instead.
     */
    private String table(ContentProvider provider, Uri uri) {
        String table = ProviderContract.getTableName(provider.getContext(), uri);
        if (table == null) {
            throw new IllegalArgumentException("unknown uri " + uri);
        }
        return table;
    }

    @Override
    public Cursor query(ContentProvider provider, Uri uri, String[] projection, String selection, String[] selectionArgs, String sortOrder) {
        return database.getReadableDatabase().query(table(provider, uri), projection, selection, selectionArgs, null, null, sortOrder);
    }

    @Override
    public String getType(ContentProvider provider, Uri uri) {
        String table = ProviderContract.getTableName(provider.getContext(), uri);
        return table == null ? null : "vnd.android.cursor.dir/" + table;
    }

    @Override
    public Uri insert(ContentProvider provider, Uri uri, ContentValues values) {
        // CONFLICT_REPLACE makes an insert that collides with an existing key replace that row. A
        // return of -1 means failure and becomes a null URI; otherwise the row id is appended, so
        // id 5 gives the request URI followed by /5.
        long id = database.getWritableDatabase().insertWithOnConflict(table(provider, uri), null, values, SQLiteDatabase.CONFLICT_REPLACE);
        return id < 0 ? null : ContentUris.withAppendedId(uri, id);
    }

    @Override
    public int delete(ContentProvider provider, Uri uri, String selection, String[] selectionArgs) {
        return database.getWritableDatabase().delete(table(provider, uri), selection, selectionArgs);
    }

    @Override
    public int update(ContentProvider provider, Uri uri, ContentValues values, String selection, String[] selectionArgs) {
        return database.getWritableDatabase().update(table(provider, uri), values, selection, selectionArgs);
    }
}
