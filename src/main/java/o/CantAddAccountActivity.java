package o;

import android.content.ContentProvider;
import android.content.ContentValues;
import android.database.Cursor;
import android.net.Uri;
import android.os.Bundle;

/** What ServerProvider hands each of its calls to. */
public interface CantAddAccountActivity {
    boolean onTransact(ContentProvider provider);

    Bundle asInterface(String method, String arg, Bundle extras);

    Cursor onTransact(ContentProvider provider, Uri uri, String[] projection, String selection, String[] selectionArgs, String sortOrder);

    String setDefaultImpl(ContentProvider provider, Uri uri);

    Uri asBinder(ContentProvider provider, Uri uri, ContentValues values);

    int setDefaultImpl(ContentProvider provider, Uri uri, String selection, String[] selectionArgs);

    int getDefaultImpl(ContentProvider provider, Uri uri, ContentValues values, String selection, String[] selectionArgs);
}
