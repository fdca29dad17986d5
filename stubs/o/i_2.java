// Stand-in for helpers R8 outlined into one class: a hashCode step and remembering a coroutine scope holder.
package o;

public final class i_2 {
    private i_2() {
    }

    /** (hash + value.hashCode()) * factor. */
    public static int a(int value, int hash, int factor) {
        return (hash + Integer.hashCode(value)) * factor;
    }

    public static int a(long value, int hash, int factor) {
        return (hash + Long.hashCode(value)) * factor;
    }

    /** Remembers the composition's coroutine scope holder in the open slot. */
    public static I.w_2 b(I.w_2 holder, androidx.compose.runtime.ComposerImpl composer) {
        composer.e0(holder);
        return holder;
    }
}
