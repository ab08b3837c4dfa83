/*
 * Stand-in for LitePal's LitePalSupport (not served): save() inserts the entity's String fields
 * into its table as a new row.
 */
package org.litepal.crud;

import android.content.ContentValues;

import org.litepal.LitePal;

import java.lang.reflect.Field;

public class LitePalSupport {

    /**
     * Always inserts; LitePal updates an entity already saved.
     */
    public boolean save() {
        ContentValues values = new ContentValues();
        try {
            for (Field field : LitePal.table(getClass())) {
                values.put(field.getName(), (String) field.get(this));
            }
        } catch (IllegalAccessException e) {
            throw new IllegalStateException(e);
        }
        return LitePal.database().insert(LitePal.tableName(getClass()), null, values) != -1;
    }
}
