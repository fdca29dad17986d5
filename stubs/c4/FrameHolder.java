// Stands in for kotlin.jvm.internal.Ref.LongRef (readable label).
package c4;

public class FrameHolder extends c4.v_2 {
    public FrameHolder() {
    }

    public FrameHolder(int unused) {
    }
}
