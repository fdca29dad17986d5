// Stands in for androidx.work.impl.StartStopToken (readable label).
package workrun;

public class StartToken {
    public final Object id;

    public StartToken(Object id) {
        this.id = id;
    }
}
