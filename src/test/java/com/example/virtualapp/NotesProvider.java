/*
 * Serves an in-memory list of strings as a two-column cursor, appending on insert and removing by
 * value on delete. Selections, sort order and projection are ignored.
 */
package com.example.virtualapp;

import android.content.ContentProvider;
import android.content.ContentUris;
import android.content.ContentValues;
import android.database.Cursor;
import android.database.MatrixCursor;
import android.net.Uri;

import java.util.ArrayList;
import java.util.List;

/** The test virtual app's provider (src/test/app): notes held in memory, two to begin with. */
public class NotesProvider extends ContentProvider {
    private final List<String> notes = new ArrayList<>(List.of("first", "second"));

    @Override
    public boolean onCreate() {
        return true;
    }

    @Override
    public Cursor query(Uri uri, String[] projection, String selection, String[] selectionArgs, String sortOrder) {
        // Each row's _id is the note's current index, so ids shift down after a delete.
        MatrixCursor cursor = new MatrixCursor(new String[] {"_id", "text"});
        for (int i = 0; i < notes.size(); i++) {
            cursor.addRow(new Object[] {i, notes.get(i)});
        }
        return cursor;
    }

    @Override
    public String getType(Uri uri) {
        return "vnd.android.cursor.dir/vnd.example.note";
    }

    @Override
    public Uri insert(Uri uri, ContentValues values) {
        notes.add(values.getAsString("text"));
        // The id is the new note's index. Inserted after the two starting notes, it is 2.
        return ContentUris.withAppendedId(uri, notes.size() - 1);
    }

    @Override
    public int delete(Uri uri, String selection, String[] selectionArgs) {
        // Removes the first note equal to selectionArgs[0], so selectionArgs needs at least one
        // element. The selection string is ignored.
        return notes.remove(selectionArgs[0]) ? 1 : 0;
    }

    @Override
    public int update(Uri uri, ContentValues values, String selection, String[] selectionArgs) {
        // Updates change nothing and report zero rows.
        return 0;
    }
}
