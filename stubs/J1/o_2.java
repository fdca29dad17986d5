// Stands in for media3's supplier lambdas in ExoPlayer.Builder (minified J1.o_2): get() gives the value it was made with.
package J1;

public class o_2 implements com.google.common.base.Supplier {
    public final int kind;
    public final Object value;

    public o_2(int kind, Object value) {
        this.kind = kind;
        this.value = value;
    }

    @Override
    public Object get() {
        return value;
    }
}
