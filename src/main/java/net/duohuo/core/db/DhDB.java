/*
 * Maps bean classes onto tables in one database file. Every operation goes through db(cls), which
 * opens the database lazily and creates the class's table on first use. fields(cls) decides the
 * columns and is shared by table creation, save, the queries and delete, so they always agree on
 * the column set. table(cls) gives the table name.
 */
package net.duohuo.core.db;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteCursor;
import android.database.sqlite.SQLiteCursorDriver;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteQuery;

import java.lang.reflect.Field;
import java.lang.reflect.Modifier;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

import net.duohuo.core.ioc.Ioc;

/**
 * Stores beans in SQLite, one table per bean class named after the class, one column per field of type
 * String, int, long, boolean, double or float (boxed or not). A field "id" of type int or long is
 * the row key: a bean saved with id 0 gets the new row's id, one saved with an id replaces that
 * row. Without an id field, delete removes the rows equal to the bean in every column.
 */
public class DhDB {

    /**
     * Opened on first use and then shared by all tables.
     */
    SQLiteDatabase db;

    /**
     * Holds the classes whose CREATE TABLE already ran through this instance. Because of IF NOT
     * EXISTS, a table already in the file keeps its existing columns.
     */
    final Set<Class<?>> tables = new HashSet<>();

    synchronized SQLiteDatabase db(Class<?> cls) {
        if (db == null) {
            // The file is private to the app and opened through the application context from Ioc.
            db = Ioc.getApplicationContext().openOrCreateDatabase("dhdb.db", Context.MODE_PRIVATE, null);
        }
        if (tables.add(cls)) {
            // Columns get no declared type except the id. For example, fields name and id yield
            // "(name, id INTEGER PRIMARY KEY)", in the order fields() returns them.
            StringBuilder sql = new StringBuilder("CREATE TABLE IF NOT EXISTS " + table(cls) + " (");
            List<Field> fields = fields(cls);
            for (int i = 0; i < fields.size(); i++) {
                Field field = fields.get(i);
                sql.append(i > 0 ? ", " : "").append(field.getName());
                if (isId(field)) {
                    sql.append(" INTEGER PRIMARY KEY");
                }
            }
            db.execSQL(sql.append(")").toString());
        }
        return db;
    }

    public void save(Object bean) {
        ContentValues values = new ContentValues();
        Field idField = null;
        try {
            for (Field field : fields(bean.getClass())) {
                Object value = field.get(bean);
                if (isId(field)) {
                    idField = field;
                    // A null or 0 id is left out, so SQLite picks the key.
                    if (value == null || ((Number) value).longValue() == 0) {
                        continue;
                    }
                }
                if (value == null) {
                    values.putNull(field.getName());
                } else if (value instanceof Boolean) {
                    // Booleans are stored as 1/0, which is what queryList and delete compare
                    // against. Every other value is stored by its toString().
                    values.put(field.getName(), (Boolean) value ? 1 : 0);
                } else {
                    values.put(field.getName(), value.toString());
                }
            }
            // Because of CONFLICT_REPLACE, a bean that has an id overwrites the row with that id.
            // The call returns the row's id.
            long row = db(bean.getClass()).insertWithOnConflict(table(bean.getClass()), null, values, SQLiteDatabase.CONFLICT_REPLACE);
            // The generated id is written back only when the id was omitted, narrowed to int for
            // int fields. For example, saving into an empty table gives row 1, so bean.id becomes
            // 1.
            if (idField != null && !values.containsKey("id")) {
                if (idField.getType() == int.class || idField.getType() == Integer.class) {
                    idField.set(bean, (int) row);
                } else {
                    idField.set(bean, row);
                }
            }
        } catch (IllegalAccessException e) {
            throw new RuntimeException(e);
        }
    }

    public <T> List<T> queryAll(Class<T> cls) {
        return queryList(cls, null);
    }

    /**
     * Rows matching where ("circleId=?"), in the order they were saved.
     */
    public <T> List<T> queryList(Class<T> cls, String where, Object... args) {
        String[] strings = new String[args.length];
        for (int i = 0; i < args.length; i++) {
            strings[i] = String.valueOf(args[i]);
        }
        List<T> list = new ArrayList<>();
        Cursor cursor = db(cls).queryWithFactory(new SQLiteDatabase.CursorFactory() {
            @Override
            public Cursor newCursor(SQLiteDatabase db, SQLiteCursorDriver masterQuery, String editTable, SQLiteQuery query) {
                // Boolean arguments are bound as 1/0 to match the stored form, whereas
                // String.valueOf(true) would give "true".
                for (int i = 0; i < args.length; i++) {
                    if (args[i] instanceof Boolean) {
                        query.bindLong(i + 1, (Boolean) args[i] ? 1 : 0);
                    }
                }
                return new SQLiteCursor(masterQuery, editTable, query);
            }
        }, false, table(cls), null, where, strings, null, null, "rowid", null);
        try {
            while (cursor.moveToNext()) {
                // The bean class needs an accessible no-arg constructor.
                T bean = cls.newInstance();
                for (Field field : fields(cls)) {
                    int index = cursor.getColumnIndex(field.getName());
                    // A column missing from an older table, or a NULL value, leaves the field at
                    // its default.
                    if (index < 0 || cursor.isNull(index)) {
                        continue;
                    }
                    Class<?> type = field.getType();
                    if (type == String.class) {
                        field.set(bean, cursor.getString(index));
                    } else if (type == int.class || type == Integer.class) {
                        field.set(bean, cursor.getInt(index));
                    } else if (type == long.class || type == Long.class) {
                        field.set(bean, cursor.getLong(index));
                    } else if (type == boolean.class || type == Boolean.class) {
                        field.set(bean, cursor.getInt(index) != 0);
                    } else if (type == double.class || type == Double.class) {
                        field.set(bean, cursor.getDouble(index));
                    } else {
                        // Only float and Float reach this branch, because fields() admits no other
                        // types.
                        field.set(bean, cursor.getFloat(index));
                    }
                }
                list.add(bean);
            }
        } catch (Exception e) {
            throw new RuntimeException(e);
        } finally {
            cursor.close();
        }
        return list;
    }

    /**
     * The first row matching where, or null.
     */
    public <T> T queryFrist(Class<T> cls, String where, Object... args) {
        // Every matching row is loaded before the first one is taken.
        List<T> list = queryList(cls, where, args);
        return list.isEmpty() ? null : list.get(0);
    }

    public void delete(Object bean) {
        StringBuilder where = new StringBuilder();
        List<String> args = new ArrayList<>();
        try {
            for (Field field : fields(bean.getClass())) {
                Object value = field.get(bean);
                // Once an id field is found, anything built so far is discarded and only the id is
                // matched, whatever the field order.
                if (isId(field)) {
                    where.setLength(0);
                    args.clear();
                    where.append("id=?");
                    args.add(value.toString());
                    break;
                }
                where.append(where.length() > 0 ? " AND " : "").append(field.getName());
                if (value == null) {
                    where.append(" IS NULL");
                } else if (value instanceof Boolean) {
                    where.append("=").append((Boolean) value ? 1 : 0);
                } else {
                    where.append("=?");
                    args.add(value.toString());
                }
            }
        } catch (IllegalAccessException e) {
            throw new RuntimeException(e);
        }
        db(bean.getClass()).delete(table(bean.getClass()), where.toString(), args.toArray(new String[0]));
    }

    public void deleteAll(Class<?> cls) {
        // A null where removes every row but keeps the table.
        db(cls).delete(table(cls), null, null);
    }

    static String table(Class<?> cls) {
        // For example, com.a.Foo$Bar becomes com_a_Foo_Bar.
        return cls.getName().replace('.', '_').replace('$', '_');
    }

    static boolean isId(Field field) {
        Class<?> type = field.getType();
        return field.getName().equals("id") && (type == int.class || type == Integer.class || type == long.class || type == Long.class);
    }

    /**
     * Only fields of these types become columns; lists and nested beans are not stored.
     */
    static final List<Class<?>> TYPES = Arrays.<Class<?>>asList(String.class, int.class, Integer.class, long.class, Long.class,
            boolean.class, Boolean.class, double.class, Double.class, float.class, Float.class);

    static List<Field> fields(Class<?> cls) {
        List<Field> fields = new ArrayList<>();
        // Superclass fields are included, and the subclass's own fields come first.
        for (Class<?> c = cls; c != null && c != Object.class; c = c.getSuperclass()) {
            for (Field field : c.getDeclaredFields()) {
                int modifiers = field.getModifiers();
                Class<?> type = field.getType();
                if (Modifier.isStatic(modifiers) || Modifier.isTransient(modifiers) || !TYPES.contains(type)) {
                    continue;
                }
                // This lets private fields be read and written.
                field.setAccessible(true);
                fields.add(field);
            }
        }
        return fields;
    }
}
