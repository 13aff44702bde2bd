// Stands in for afinal's FinalDb (net.tsz.afinal, no Maven artifact): a small ORM over SQLite.
// An entity class is stored in a table named after the class with '.' replaced by '_', one
// column per instance field, "id" its key (auto-increment when an int). Tables are made on first
// use; values go in as bound arguments, where clauses are the caller's.
package net.tsz.afinal;

import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;
import android.util.Log;

import java.lang.reflect.Field;
import java.lang.reflect.Modifier;
import java.util.ArrayList;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

public class FinalDb {
    private static final String TAG = "FinalDb";

    public interface DbUpdateListener {
        void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion);
    }

    private final SQLiteDatabase db;
    private final boolean debug;
    private final Set<Class<?>> checkedTables = new HashSet<>();

    private FinalDb(Context context, String dbName, boolean debug, int version, final DbUpdateListener listener) {
        this.debug = debug;
        db = new SQLiteOpenHelper(context.getApplicationContext(), dbName, null, version) {
            @Override
            public void onCreate(SQLiteDatabase database) {
            }

            @Override
            public void onUpgrade(SQLiteDatabase database, int oldVersion, int newVersion) {
                if (listener != null) {
                    listener.onUpgrade(database, oldVersion, newVersion);
                    return;
                }
                try (Cursor cursor = database.rawQuery("SELECT name FROM sqlite_master WHERE type = 'table' AND name != 'sqlite_sequence'", null)) {
                    while (cursor.moveToNext()) {
                        database.execSQL("DROP TABLE IF EXISTS \"" + cursor.getString(0) + "\"");
                    }
                }
            }
        }.getWritableDatabase();
    }

    public static FinalDb create(Context context, String dbName, boolean isDebug, int dbVersion, DbUpdateListener dbUpdateListener) {
        // A new instance, with a new open database, is made on every call here, unlike afinal,
        // which keeps one FinalDb per database name.
        return new FinalDb(context, dbName, isDebug, dbVersion, dbUpdateListener);
    }

    public void save(Object entity) {
        Map<String, Object> values = toValues(entity);
        StringBuilder columns = new StringBuilder();
        StringBuilder marks = new StringBuilder();
        for (String column : values.keySet()) {
            columns.append(columns.length() == 0 ? "" : ", ").append('"').append(column).append('"');
            marks.append(marks.length() == 0 ? "?" : ", ?");
        }
        String sql = "INSERT INTO \"" + table(entity.getClass()) + "\" (" + columns + ") VALUES (" + marks + ")";
        db.execSQL(sql, values.values().toArray());
        log(sql + " " + values.values());
    }

    public void update(Object entity, String strWhere) {
        Map<String, Object> values = toValues(entity);
        StringBuilder sets = new StringBuilder();
        for (String column : values.keySet()) {
            sets.append(sets.length() == 0 ? "" : ", ").append('"').append(column).append("\" = ?");
        }
        String sql = "UPDATE \"" + table(entity.getClass()) + "\" SET " + sets + (strWhere == null ? "" : " WHERE " + strWhere);
        db.execSQL(sql, values.values().toArray());
        log(sql + " " + values.values());
    }

    public void deleteById(Class<?> clazz, Object id) {
        db.delete("\"" + table(clazz) + "\"", "id = ?", new String[]{String.valueOf(id)});
    }

    public <T> T findById(Object id, Class<T> clazz) {
        List<T> found = query(clazz, "id = ?", new String[]{String.valueOf(id)});
        return found.isEmpty() ? null : found.get(0);
    }

    public <T> List<T> findAll(Class<T> clazz) {
        return query(clazz, null, null);
    }

    public <T> List<T> findAllByWhere(Class<T> clazz, String strWhere) {
        return query(clazz, strWhere, null);
    }

    private <T> List<T> query(Class<T> clazz, String where, String[] args) {
        List<T> result = new ArrayList<>();
        try (Cursor cursor = db.query("\"" + table(clazz) + "\"", null, where, args, null, null, null)) {
            while (cursor.moveToNext()) {
                T entity = clazz.getDeclaredConstructor().newInstance();
                for (Field field : fields(clazz)) {
                    int index = cursor.getColumnIndex(field.getName());
                    if (index >= 0 && !cursor.isNull(index)) {
                        field.set(entity, read(cursor, index, field.getType()));
                    }
                }
                result.add(entity);
            }
        } catch (ReflectiveOperationException e) {
            throw new IllegalArgumentException("can't make " + clazz.getName(), e);
        }
        return result;
    }

    private static Object read(Cursor cursor, int index, Class<?> type) {
        if (type == int.class || type == Integer.class) return cursor.getInt(index);
        if (type == long.class || type == Long.class) return cursor.getLong(index);
        if (type == float.class || type == Float.class) return cursor.getFloat(index);
        if (type == double.class || type == Double.class) return cursor.getDouble(index);
        if (type == boolean.class || type == Boolean.class) return cursor.getInt(index) != 0;
        return cursor.getString(index);
    }

    /** The entity's field values, leaving out an int id (the table numbers rows itself) and nulls. */
    private Map<String, Object> toValues(Object entity) {
        Map<String, Object> values = new LinkedHashMap<>();
        try {
            for (Field field : fields(entity.getClass())) {
                Object value = field.get(entity);
                if (value == null || ("id".equals(field.getName()) && isIntId(field))) {
                    continue;
                }
                if (value instanceof Boolean) {
                    values.put(field.getName(), (Boolean) value ? 1 : 0);
                } else if (value instanceof Number) {
                    values.put(field.getName(), value);
                } else {
                    values.put(field.getName(), value.toString());
                }
            }
        } catch (IllegalAccessException e) {
            throw new IllegalStateException(e);
        }
        return values;
    }

    private static boolean isIntId(Field field) {
        return field.getType() == int.class || field.getType() == Integer.class
                || field.getType() == long.class || field.getType() == Long.class;
    }

    private static List<Field> fields(Class<?> clazz) {
        List<Field> fields = new ArrayList<>();
        for (Class<?> c = clazz; c != null && c != Object.class; c = c.getSuperclass()) {
            for (Field field : c.getDeclaredFields()) {
                int modifiers = field.getModifiers();
                // Only Java's transient modifier drops a field here; afinal's own annotations
                // (@Transient, @Property, @Table, @Id) are not read.
                if (Modifier.isStatic(modifiers) || Modifier.isTransient(modifiers) || field.isSynthetic()) {
                    continue;
                }
                field.setAccessible(true);
                fields.add(field);
            }
        }
        return fields;
    }

    /** The class's table, made with its columns the first time the class is used. */
    private String table(Class<?> clazz) {
        String name = clazz.getName().replace('.', '_');
        if (checkedTables.add(clazz)) {
            StringBuilder sql = new StringBuilder("CREATE TABLE IF NOT EXISTS \"").append(name).append("\" (");
            boolean first = true;
            for (Field field : fields(clazz)) {
                sql.append(first ? "" : ", ").append('"').append(field.getName()).append('"');
                // Only a field named id becomes the key here, unlike afinal, which also takes a
                // field named _id or one marked @Id.
                if ("id".equals(field.getName())) {
                    sql.append(isIntId(field) ? " INTEGER PRIMARY KEY AUTOINCREMENT" : " TEXT PRIMARY KEY");
                }
                first = false;
            }
            db.execSQL(sql.append(')').toString());
            log(sql.toString());
        }
        return name;
    }

    private void log(String message) {
        if (debug) {
            Log.d(TAG, message);
        }
    }
}
