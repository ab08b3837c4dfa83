/* Stand-in for magicshow's filter (not served; its GL shaders are not rebuilt): a named colour matrix. */
package h.e.a.h.c.c;

import android.graphics.ColorMatrixColorFilter;

public class b {
    private final String name;
    private final float[] matrix;

    public b(String name, float[] matrix) {
        this.name = name;
        this.matrix = matrix;
    }

    public String getName() {
        return name;
    }

    /** The filter as a colour filter; null for the entry that leaves the picture as it is. */
    public ColorMatrixColorFilter colorFilter() {
        return matrix == null ? null : new ColorMatrixColorFilter(matrix);
    }
}
