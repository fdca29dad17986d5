// Stands in for kotlin.text.MatchResult (readable label; every k4.e is one).
package k4;

public abstract class MatchResultBox {
    public abstract O3.F_2 a();

    public java.util.List groupValues() {
        return a();
    }
}
