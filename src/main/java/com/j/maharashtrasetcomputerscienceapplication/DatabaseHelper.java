package com.j.maharashtrasetcomputerscienceapplication;

import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

/**
 * The question database, databases/data.db. Its tables come from an asset that copydatabase
 * copies in place: qst holds the questions and pf the passages.
 */
public class DatabaseHelper extends SQLiteOpenHelper {
    private final Context context;

    public DatabaseHelper(Context context) {
        // Version 1 with empty onCreate and onUpgrade, so the tables and their contents only ever
        // change through the copied asset.
        super(context, "data.db", null, 1);
        this.context = context;
    }

    @Override
    public void onCreate(SQLiteDatabase db) {
        // The tables come with the copied asset.
    }

    @Override
    public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
    }

    /**
     * Copies the named asset to path, making its folder when missing.
     */
    public void copydatabase(String path, String asset) throws IOException {
        File file = new File(path);
        // path must include a folder, since getParentFile gives null for a bare file name.
        file.getParentFile().mkdirs();
        InputStream in = context.getAssets().open(asset);
        OutputStream out = new FileOutputStream(file);
        try {
            byte[] buffer = new byte[8192];
            int n;
            // read gives -1 at the end of the asset, and the loop ends on any result of 0 or less.
            while ((n = in.read(buffer)) > 0) {
                out.write(buffer, 0, n);
            }
        } finally {
            in.close();
            out.close();
        }
    }

    /**
     * Every column of the table's rows that match the where clause, in the table's order.
     */
    public Cursor getAllData(String where, String table) {
        // where is raw SQL with no bound arguments, built by the caller. A null where returns
        // every row.
        return getWritableDatabase().query(table, null, where, null, null, null, null);
    }

    public Cursor getDistinctDatatest(String column, String table) {
        // The leading true makes this a SELECT DISTINCT over the one column, with no order given.
        return getWritableDatabase().query(true, table, new String[]{column}, null, null, null, null, null, null);
    }

    public Cursor getAllDatatest(String where, String table) {
        return getAllData(where, table);
    }
}
