// Stands in for coil.request.Options (minified o3.m_2): a context, b config, c colour space, d size, e scale,
// f allow inexact size, g allow RGB 565, h premultiplied alpha.
package o3;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.ColorSpace;

public class m_2 {
    public final Context a;
    public final Bitmap.Config b;
    public final ColorSpace c;
    public final p3.g d;
    public final p3.f_2 e;
    public final boolean f, g, h;

    public m_2(coil.request.Options real) {
        a = real.getContext();
        b = real.getConfig();
        c = real.getColorSpace();
        d = new p3.g(real.getSize());
        e = p3.f_2.valueOf(real.getScale().name());
        f = real.getAllowInexactSize();
        g = real.getAllowRgb565();
        h = real.getPremultipliedAlpha();
    }
}
