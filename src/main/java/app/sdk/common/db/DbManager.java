/*
 * Maps plain Java objects to SQLite tables by reflection: each entity class gets a table named by
 * its simple class name, and its non-static fields become the columns. create hands out one
 * manager per database file path, so callers that give the same path share one open
 * SQLiteDatabase. Every read and write first calls createTable, which runs CREATE TABLE IF NOT
 * EXISTS once per class for each manager. Writes turn fields into ContentValues and replace any
 * row whose key conflicts. Reads build each object with its no-argument constructor and fill the
 * fields back from the cursor.
 */
package app.sdk.common.db;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.text.TextUtils;

import java.io.File;
import java.lang.reflect.Field;
import java.lang.reflect.Modifier;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

import sdk.ads.common.db.annotation.DbColumn;
import sdk.ads.common.db.annotation.DbId;

/**
 * 反射存储：一个实体类一张表（类名），字段为列，@DbId 为主键，@DbColumn 给出列名与类型
 */
public class DbManager {
    /**
     * One shared background thread exposed to callers, which runs the tasks submitted to it one
     * after another in order.
     */
    public static final ExecutorService executor = Executors.newSingleThreadExecutor();
    /**
     * Managers keyed by full file path, guarded by the synchronized create.
     */
    private static final Map<String, DbManager> managers = new HashMap<>();
    private final SQLiteDatabase db;
    /**
     * Entity classes whose CREATE TABLE has already run on this database during this manager's
     * life.
     */
    private final Set<Class<?>> tables = new HashSet<>();

    private DbManager(SQLiteDatabase db) {
        this.db = db;
    }

    /**
     * Returns the cached manager for dir/dbName or opens the file. The directory is created first
     * because openOrCreateDatabase does not create parent folders. A second call with the same dir
     * and name returns the same instance.
     */
    public static synchronized DbManager create(Context context, String dir, String dbName) {
        File file = new File(dir, dbName);
        DbManager manager = managers.get(file.getPath());
        if (manager == null) {
            new File(dir).mkdirs();
            manager = new DbManager(SQLiteDatabase.openOrCreateDatabase(file, null));
            managers.put(file.getPath(), manager);
        }
        return manager;
    }

    public <T> List<T> query(Class<T> cls, String where, String orderBy) {
        return query(cls, where, orderBy, null);
    }

    public <T> T findFirst(Class<T> cls, String where) {
        // The limit "1" lets SQLite stop after the first row; with no ordering given, SQLite
        // decides which matching row comes first.
        List<T> list = query(cls, where, null, "1");
        return list.isEmpty() ? null : list.get(0);
    }

    public void saveOrUpdate(Object entity) {
        createTable(entity.getClass());
        ContentValues values = new ContentValues();
        try {
            for (Field field : fields(entity.getClass())) {
                Object value = field.get(entity);
                if (value == null) {
                    values.putNull(column(field));
                } else if (value instanceof byte[]) {
                    values.put(column(field), (byte[]) value);
                } else if (value instanceof Long) {
                    values.put(column(field), (Long) value);
                } else {
                    values.put(column(field), value.toString());
                }
            }
        } catch (IllegalAccessException e) {
            throw new IllegalStateException(e);
        }
        db.insertWithOnConflict(entity.getClass().getSimpleName(), null, values, SQLiteDatabase.CONFLICT_REPLACE);
    }

    /**
     * where and orderBy are raw SQL fragments passed through unchanged, and null or empty means no
     * filter or no ordering; a null limit returns all rows. Values are converted by field type:
     * byte[] from a blob, long from an integer, and any other type as a string.
     */
    private <T> List<T> query(Class<T> cls, String where, String orderBy, String limit) {
        createTable(cls);
        List<T> list = new ArrayList<>();
        try (Cursor cursor = db.query(cls.getSimpleName(), null, TextUtils.isEmpty(where) ? null : where, null, null, null,
                TextUtils.isEmpty(orderBy) ? null : orderBy, limit)) {
            while (cursor.moveToNext()) {
                // The entity class must have a no-argument constructor; without one the failure
                // comes out as an IllegalStateException.
                T item = cls.getDeclaredConstructor().newInstance();
                for (Field field : fields(cls)) {
                    int index = cursor.getColumnIndex(column(field));
                    // A column that is absent from the result or NULL leaves the field at the
                    // value the constructor gave it.
                    if (index < 0 || cursor.isNull(index)) {
                        continue;
                    }
                    Class<?> type = field.getType();
                    field.set(item, type == byte[].class ? cursor.getBlob(index) : type == long.class ? cursor.getLong(index) : cursor.getString(index));
                }
                list.add(item);
            }
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
        return list;
    }

    private void createTable(Class<?> cls) {
        // Set.add returns false for a class already seen, so the DDL runs at most once per class
        // for each manager.
        if (!tables.add(cls)) {
            return;
        }
        StringBuilder sql = new StringBuilder("CREATE TABLE IF NOT EXISTS ").append(cls.getSimpleName()).append(" (");
        for (Field field : fields(cls)) {
            DbColumn col = field.getAnnotation(DbColumn.class);
            Class<?> type = field.getType();
            // The column type comes from @DbColumn when present; otherwise byte[] maps to BLOB,
            // long to INTEGER and everything else to TEXT. For example, a class Ad with @DbId
            // String id and long time yields CREATE TABLE IF NOT EXISTS Ad (id TEXT PRIMARY
            // KEY,time INTEGER).
            sql.append(column(field)).append(' ')
                    .append(col != null ? col.type() : type == byte[].class ? "BLOB" : type == long.class ? "INTEGER" : "TEXT")
                    .append(field.isAnnotationPresent(DbId.class) ? " PRIMARY KEY," : ",");
        }
        // Replaces the trailing comma after the last column with the closing parenthesis.
        sql.setCharAt(sql.length() - 1, ')');
        db.execSQL(sql.toString());
    }

    /**
     * Returns the non-static fields declared on the class itself, without superclass fields, made
     * accessible so private fields can be read and set. Columns are matched by name, so the order
     * of the fields does not matter.
     */
    private static List<Field> fields(Class<?> cls) {
        List<Field> fields = new ArrayList<>();
        for (Field field : cls.getDeclaredFields()) {
            if (!Modifier.isStatic(field.getModifiers())) {
                field.setAccessible(true);
                fields.add(field);
            }
        }
        return fields;
    }

    private static String column(Field field) {
        DbColumn col = field.getAnnotation(DbColumn.class);
        return col != null ? col.name() : field.getName();
    }
}
