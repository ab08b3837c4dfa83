/*
 * Stand-in for LitePal's LitePalSupport (not served): save() inserts the entity's String fields
 * into its table as a new row.
 */
package org.litepal.crud;

import android.content.ContentValues;

import org.litepal.LitePal;

import java.lang.reflect.Field;

public class LitePalSupport {
    private long id;

    public boolean save() {
        StringBuilder table = new StringBuilder();
        ContentValues values = new ContentValues();
        try {
            for (Field field : LitePal.table(getClass(), table)) {
                values.put(field.getName(), (String) field.get(this));
            }
        } catch (IllegalAccessException e) {
            throw new IllegalStateException(e);
        }
        id = LitePal.database().insert(table.toString(), null, values);
        return id != -1;
    }

    public void assignId(long id) {
        this.id = id;
    }
}
