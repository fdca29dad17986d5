// Stand-in for androidx.tv.material3.Border under the renamer's readable name cardstyle.BorderSpec.
package cardstyle;

public final class BorderSpec extends N2.b_2 {
    public BorderSpec(Object border, Object shape) {
        super(border, shape);
    }
}
