/*
 * Stand-in for LitePal (not served): each LitePalSupport class is a table of its own String
 * fields plus an autoincrement id, in a real SQLite database; values go in as bound parameters.
 */
package org.litepal;

import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;

import org.litepal.crud.LitePalSupport;

import java.lang.reflect.Field;
import java.lang.reflect.Modifier;
import java.util.ArrayList;
import java.util.List;

public class LitePal {
    private static SQLiteDatabase database;

    /**
     * Opens a fixed database named litepal.db, unlike LitePal, which takes the database name and
     * version from its litepal.xml configuration.
     */
    public static void initialize(Context context) {
        database = context.openOrCreateDatabase("litepal.db", Context.MODE_PRIVATE, null);
    }

    public static Query order(String column) {
        return new Query(column);
    }

    public static String tableName(Class<?> cls) {
        return cls.getSimpleName().toLowerCase();
    }

    /** The entity's String fields, the columns of its table, which is made when missing. */
    public static List<Field> table(Class<?> cls) {
        List<Field> fields = new ArrayList<>();
        StringBuilder columns = new StringBuilder("id integer primary key autoincrement");
        for (Field field : cls.getDeclaredFields()) {
            // Only non-static String fields become columns here, unlike LitePal, which also maps
            // numeric, boolean and date fields.
            if (field.getType() == String.class && !Modifier.isStatic(field.getModifiers())) {
                field.setAccessible(true);
                fields.add(field);
                columns.append(", ").append(field.getName()).append(" text");
            }
        }
        database.execSQL("create table if not exists " + tableName(cls) + " (" + columns + ")");
        return fields;
    }

    public static SQLiteDatabase database() {
        return database;
    }

    public static class Query {
        private final String order;

        Query(String order) {
            this.order = order;
        }

        public <T extends LitePalSupport> List<T> find(Class<T> cls) {
            List<Field> fields = table(cls);
            List<T> rows = new ArrayList<>();
            try (Cursor cursor = database.query(tableName(cls), null, null, null, null, null, order)) {
                while (cursor.moveToNext()) {
                    T row = cls.getDeclaredConstructor().newInstance();
                    for (Field field : fields) {
                        field.set(row, cursor.getString(cursor.getColumnIndexOrThrow(field.getName())));
                    }
                    rows.add(row);
                }
            } catch (ReflectiveOperationException e) {
                throw new IllegalStateException(e);
            }
            return rows;
        }
    }
}
