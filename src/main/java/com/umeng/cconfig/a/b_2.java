/*
 * Runs SQL against the shared database from a_2 under a reference count, so overlapping users
 * share one writable connection that closes when the last one releases it. Each query method calls
 * a() and then b() in its finally block, wraps its work in a transaction, and catches every
 * Throwable, so failures show only as a false result or an unfilled record. The delete methods
 * build one statement by appending a fragment per collected key, with different fragments for the
 * last key. a(Context) must have run with a non-null context before any other method, because it
 * alone sets the helper.
 */
package com.umeng.cconfig.a;

import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteDatabaseCorruptException;
import android.database.sqlite.SQLiteOpenHelper;
import android.text.TextUtils;

import com.seltenix.template.StringFog;
import com.umeng.cconfig.b.d;
import com.umeng.commonsdk.statistics.common.ULog;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.atomic.AtomicInteger;

public final class b_2 {

    /**
     * The application context and the helper are set together, once, by the first a(Context) call
     * with a non-null context.
     */
    private static Context d;
    private static SQLiteOpenHelper c;
    /**
     * The open database, shared by all callers while the count in b is above zero and reused
     * rather than reopened by later a() calls.
     */
    public SQLiteDatabase a;
    /**
     * The number of a() calls not yet matched by b().
     */
    private AtomicInteger b = new AtomicInteger();

    private b_2() {
    }

    /**
     * 初始化方法。
     */
    public static b_2 a(Context context) {
        if (d == null && context != null) {
            d = context.getApplicationContext();
            // Fully qualified because inside this class the simple name a_2 means the nested
            // holder below, not the helper class.
            c = com.umeng.cconfig.a.a_2.a(d);
        }
        // Later calls return the same instance and ignore their context.
        return a_2.a;
    }

    public final synchronized SQLiteDatabase a() {
        // 记录总次数
        if (b.incrementAndGet() == 1) {
            // Only the first of a run of overlapping callers opens the database; for example,
            // calls a, a, b, b give counts 1, 2, 1, 0, opening once and closing once at the last
            // b().
            a = c.getWritableDatabase();
        }
        return a;
    }

    public final synchronized void b() {
        try {
            // 关闭一次就 -1
            if (b.decrementAndGet() == 0) {
                // Closing only at zero keeps the connection open for callers still holding it;
                // errors while closing are ignored.
                a.close();
            }
        } catch (Throwable ignore) {
        }
    }

    public final boolean a(String sql) {
        try {
            a();
            a.beginTransaction();
            // The caller's SQL is placed between two fixed fragments before running, so sql must
            // fit into that surrounding text.
            String sqlStr = StringFog.decrypt("") + sql + StringFog.decrypt("");
            ULog.i(StringFog.decrypt(""), StringFog.decrypt("") + sqlStr);
            a.execSQL(sqlStr);
            a.setTransactionSuccessful();
        } catch (SQLiteDatabaseCorruptException e) {
            e.printStackTrace();
            return false;
        } catch (Throwable t) {
            // Any other failure also gives false; the finally block then ends the transaction
            // without marking it successful, so the change is rolled back.
            return false;
        } finally {
            try {
                if (a != null) {
                    a.endTransaction();
                }
            } catch (Throwable ignoredEnd) {
            }
            // Releases the count taken by a() on every path, including after an early return.
            b();
        }
        return true;
    }

    /**
     * Keeps rows whose first column is non-empty and differs from excluded, then deletes them all
     * in one statement; it returns true also when nothing matched.
     */
    public final boolean b(String excluded) {
        try {
            a();
            a.beginTransaction();
            List<d> list = new ArrayList<>();
            // 查询数据库
            String sql = StringFog.decrypt("");
            Cursor cursor = a.rawQuery(sql, null);
            if (cursor != null) {
                while (cursor.moveToNext()) {
                    String col1 = cursor.getString(cursor.getColumnIndex(StringFog.decrypt("")));
                    String col2 = cursor.getString(cursor.getColumnIndex(StringFog.decrypt("")));
                    String col3 = cursor.getString(cursor.getColumnIndex(StringFog.decrypt("")));
                    String col4 = cursor.getString(cursor.getColumnIndex(StringFog.decrypt("")));
                    StringBuilder sb = new StringBuilder();
                    sb.append(String.format(StringFog.decrypt(""), col1, col2, col3, col4)).append("\n");
                    d record = new d();
                    record.a = col1;
                    record.b = col2;
                    record.c = col3;
                    // Rows with an empty first column, or one equal to excluded, are never
                    // deleted.
                    if (!TextUtils.isEmpty(col1) && !excluded.equals(col1)) {
                        list.add(record);
                    }
                }
                cursor.close();
            }
            String sqlStr = StringFog.decrypt("");
            int size = list.size();
            String delete = "";
            d record = null;
            for (int i = 0; i < size; i++) {
                record = list.get(i);
                // The last key gets its own fragments, so with three keys, indices 0 and 1 take
                // the first branch and index 2 takes the second.
                if (i != size - 1) {
                    delete = delete + StringFog.decrypt("") + record.a + StringFog.decrypt("");
                } else {
                    delete = delete + StringFog.decrypt("") + record.a + StringFog.decrypt("");
                }
            }
            // With no keys no statement runs, and the transaction ends unmarked, which changes
            // nothing because only a read happened.
            if (size > 0) {
                String sqlToDelete = sqlStr + delete;
                ULog.i(StringFog.decrypt(""), StringFog.decrypt("") + sqlToDelete);
                a.execSQL(sqlToDelete);
                a.setTransactionSuccessful();
            }
        } catch (SQLiteDatabaseCorruptException e) {
            e.printStackTrace();
            return false;
        } catch (Throwable t) {
            return false;
        } finally {
            try {
                if (a != null) {
                    a.endTransaction();
                }
            } catch (Throwable ignoredEnd) {
            }
            b();
        }
        return true;
    }

    /**
     * 返回查询结果的第一条记录
     */
    public final d c() {
        // Returned as is, with unset fields, when the query yields no row or fails.
        d firstRecord = new d();
        try {
            a();
            a.beginTransaction();
            String sql = StringFog.decrypt("");

            Cursor cursor = a.rawQuery(sql, null);

            if (cursor != null) {
                while (cursor.moveToNext()) {
                    String col1 = cursor.getString(cursor.getColumnIndex(StringFog.decrypt("")));
                    String col2 = cursor.getString(cursor.getColumnIndex(StringFog.decrypt("")));
                    String col3 = cursor.getString(cursor.getColumnIndex(StringFog.decrypt("")));
                    String col4 = cursor.getString(cursor.getColumnIndex(StringFog.decrypt("")));
                    StringBuilder sb = new StringBuilder();
                    sb.append(String.format(StringFog.decrypt(""), col1, col2, col3, col4)).append("\n");
                    ULog.i(StringFog.decrypt(""), StringFog.decrypt("") + sb.toString());

                    d record = new d();
                    record.a = col1;
                    record.b = col2;
                    record.c = col3;
                    // Returns on the first row; the finally block still ends the transaction and
                    // releases the count.
                    cursor.close();
                    return record;
                }
                cursor.close();
            }
            a.setTransactionSuccessful();
        } catch (SQLiteDatabaseCorruptException e) {
            e.printStackTrace();
        } catch (Throwable ignored) {
        } finally {
            try {
                if (a != null) {
                    a.endTransaction();
                }
            } catch (Throwable ignoredEnd) {
            }
            b();
        }
        return firstRecord;
    }

    /**
     * 读取记录，多于 5 条时删除前面 N-5 条
     */
    public final boolean d() {
        try {
            a();
            a.beginTransaction();
            List<String> list = new ArrayList<>();
            // 查询数据库
            String sql = StringFog.decrypt("");
            Cursor cursor = a.rawQuery(sql, null);
            if (cursor != null) {
                while (cursor.moveToNext()) {
                    String value = cursor.getString(cursor.getColumnIndex(StringFog.decrypt("")));
                    list.add(value);
                }
                cursor.close();
            }
            // Deletes the first size minus 5 collected values, keeping the last five in query
            // order.
            String sqlStr = StringFog.decrypt("");
            int size = list.size();
            String delete = "";
            String record;
            // For 8 values, i runs from 0 to 2, and i equals size-6 = 2 only at the last key,
            // which takes the closing fragments.
            for (int i = 0; i < (size - 5); i++) {
                record = list.get(i);
                if (i != size - 6) {
                    delete = delete + StringFog.decrypt("")
                            + record + StringFog.decrypt("");
                } else {
                    delete = delete + StringFog.decrypt("")
                            + record + StringFog.decrypt("");
                }
            }
            // With five or fewer values, nothing is deleted.
            if (size - 5 > 0) {
                String sqlToDelete = sqlStr + delete;
                ULog.i(StringFog.decrypt(""), StringFog.decrypt("") + sqlToDelete);
                a.execSQL(sqlToDelete);
                a.setTransactionSuccessful();
            }
        } catch (SQLiteDatabaseCorruptException e) {
            e.printStackTrace();
            return false;
        } catch (Throwable ignored) {
        } finally {
            try {
                if (a != null) {
                    a.endTransaction();
                }
            } catch (Throwable ignoredEnd) {
            }
            b();
        }
        // The result is false on every path, including after a successful delete.
        return false;
    }

    /**
     * 返回查询结果中第一条首列不为空的记录
     */
    public final d e() {
        // One record is reused for every row, so when no row has a non-null first column, it holds
        // the last row's values rather than empty ones.
        d record = new d();
        try {
            a();
            a.beginTransaction();
            String sql = StringFog.decrypt("");

            Cursor cursor = a.rawQuery(sql, null);

            if (cursor != null) {
                while (cursor.moveToNext()) {
                    String col1 = cursor.getString(cursor.getColumnIndex(StringFog.decrypt("")));
                    String col2 = cursor.getString(cursor.getColumnIndex(StringFog.decrypt("")));
                    String col3 = cursor.getString(cursor.getColumnIndex(StringFog.decrypt("")));
                    String col4 = cursor.getString(cursor.getColumnIndex(StringFog.decrypt("")));
                    StringBuilder sb = new StringBuilder();
                    sb.append(String.format(StringFog.decrypt(""), col1, col2, col3, col4)).append("\n");
                    ULog.i(StringFog.decrypt(""), StringFog.decrypt("") + sb.toString());

                    record.a = col1;
                    record.b = col2;
                    record.c = col3;

                    // Only a null first column is skipped here, unlike b(String), which also skips
                    // empty strings.
                    if (col1 != null) {
                        cursor.close();
                        return record;
                    }
                }
                cursor.close();
            }
            a.setTransactionSuccessful();
        } catch (SQLiteDatabaseCorruptException e) {
            e.printStackTrace();
        } catch (Throwable ignored) {
        } finally {
            try {
                if (a != null) {
                    a.endTransaction();
                }
            } catch (Throwable ignoredEnd) {
            }
            b();
        }
        return record;
    }

    /**
     * The holder class; the instance is created on first access to a_2.a.
     */
    static final class a_2 {
        private static final b_2 a = new b_2();
    }

}
