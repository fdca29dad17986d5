package app.playlist;

/** Replaces tabs and line breaks with spaces. */
public final class Sanitizer implements b4.c_2 {
    public static final Sanitizer INSTANCE = new Sanitizer();
    @Override public Object b(Object p1) {
        c4.k_2.e(p1, "");
        return k4.r_2.v0(k4.r_2.v0(p1.toString(), '\t', ' '), '\n', ' ');
    }
}
