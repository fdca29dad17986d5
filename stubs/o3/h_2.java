// Stands in for coil.request.ImageRequest.Builder (minified o3.h_2): c data, l size resolver, n/o/p the
// placeholder, error and fallback drawables; a() builds.
package o3;

import android.content.Context;
import android.graphics.drawable.Drawable;

public class h_2 {
    private final Context context;
    public Object c;
    public p3.e l;
    public Drawable n, o, p;

    public h_2(Context context) {
        this.context = context;
    }

    public final i_2 a() {
        coil.request.ImageRequest.Builder b = new coil.request.ImageRequest.Builder(context).data(c)
                .placeholder(n).error(o).fallback(p);
        if (l != null) b.size(l.real);
        return new i_2(b.build());
    }
}
