// Stand-in for outlined helpers merged by R8 (StringBuilder concatenation steps).
package u;

public final class e {
    private e() {
    }

    public static StringBuilder a(String a, Object b, String c, Object d, String e) {
        return new StringBuilder(a).append(b).append(c).append(d).append(e);
    }

    public static StringBuilder b(String a, String b) {
        return new StringBuilder(a).append(b);
    }
}
