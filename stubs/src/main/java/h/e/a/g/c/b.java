/* Stand-in for magicshow's filter list (not served): the first entry is no filter. */
package h.e.a.g.c;

public class b {
    public static final h.e.a.h.c.c.b[] a = {
            new h.e.a.h.c.c.b("原图", null),
            new h.e.a.h.c.c.b("黑白", new float[]{
                    0.3f, 0.59f, 0.11f, 0, 0, 0.3f, 0.59f, 0.11f, 0, 0, 0.3f, 0.59f, 0.11f, 0, 0, 0, 0, 0, 1, 0}),
            new h.e.a.h.c.c.b("怀旧", new float[]{
                    0.39f, 0.77f, 0.19f, 0, 0, 0.35f, 0.69f, 0.17f, 0, 0, 0.27f, 0.53f, 0.13f, 0, 0, 0, 0, 0, 1, 0}),
            new h.e.a.h.c.c.b("反色", new float[]{
                    -1, 0, 0, 0, 255, 0, -1, 0, 0, 255, 0, 0, -1, 0, 255, 0, 0, 0, 1, 0}),
    };
}
