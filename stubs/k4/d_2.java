// Stands in for kotlin.text.MatchGroup (minified; value a, range b).
package k4;

public final class d_2 {
    public final String a;
    public final h4.d_2 b;

    public d_2(String value, h4.d_2 range) {
        this.a = value;
        this.b = range;
    }

    public String toString() {
        return "MatchGroup(value=" + a + ", range=" + b + ")";
    }
}
