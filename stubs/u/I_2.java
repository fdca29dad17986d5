// Stand-in for androidx.compose.foundation.layout.PaddingValuesImpl.
package u;

/**
 * Keeps negative values, which Compose's PaddingValuesImpl rejects.
 */
public final class I_2 implements layout.Padding {
    public final float a;
    public final float b;
    public final float c;
    public final float d;

    public I_2(float start, float top, float end, float bottom) {
        this.a = start;
        this.b = top;
        this.c = end;
        this.d = bottom;
    }
}
