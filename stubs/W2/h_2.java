// Stands in for androidx.work.impl.constraints.NetworkState (minified W2.h_2): connected, validated, metered, not roaming.
package W2;

public class h_2 {
    public final boolean a, b, c, d;

    public h_2(boolean connected, boolean validated, boolean metered, boolean notRoaming) {
        a = connected;
        b = validated;
        c = metered;
        d = notRoaming;
    }

    @Override
    public String toString() {
        return "[ Connected=" + a + " Validated=" + b + " Metered=" + c + " NotRoaming=" + d + " ]";
    }
}
