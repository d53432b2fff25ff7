/*
 * Finds a column's index by name through Room's CursorUtil, which throws when the cursor has no
 * such column.
 */
package dbutil;

import android.database.Cursor;

import androidx.room.util.CursorUtil;

/**
 * Column lookup for the generated queries, which pass the name before the cursor.
 */
public final class ImageCard {

    private ImageCard() {
    }

    public static int columnIndexOf(String name, Cursor cursor) {
        return CursorUtil.getColumnIndexOrThrow(cursor, name);
    }
}
