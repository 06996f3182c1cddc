/*
 * Supplies one shared SQLite helper for a version-1 database, built lazily by a holder class from
 * the application context saved on the first call; creating the database runs one schema
 * statement.
 */
package com.umeng.cconfig.a;

import android.content.Context;
import android.database.SQLException;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

import com.seltenix.template.StringFog;

public final class a_2 extends SQLiteOpenHelper {

    private static Context b;
    private String a = null;

    // 用于创建数据库
    private a_2(final Context context) {
        super(context, StringFog.decrypt(""), null, 1);
    }

    public static a_2 a(Context context) {
        // Only the first context is kept, and it is stored before a_3 is touched, so the holder's
        // constructor sees it.
        if (b == null) {
            b = context.getApplicationContext();
        }
        return a_3.a;
    }

    @Override
    public final void onCreate(SQLiteDatabase db) {
        try {
            a = StringFog.decrypt("");
            db.execSQL(a);
        } catch (SQLException ignored) {
        }
    }

    @Override
    public final void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
    }

    static final class a_3 {
        private static final a_2 a = new a_2(b);
    }

}
