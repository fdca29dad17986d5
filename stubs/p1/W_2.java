// Stands in for media3's Tracks (minified p1.W_2): a is the list of groups.
package p1;

import androidx.media3.common.Tracks;
import java.util.ArrayList;

public class W_2 {
    public final u3.G_2 a;

    public W_2(Tracks real) {
        ArrayList<V_2> groups = new ArrayList<>();
        for (Tracks.Group g : real.getGroups()) groups.add(new V_2(g));
        a = new u3.Z_2(groups);
    }

    public final u3.G_2 a() {
        return a;
    }
}
