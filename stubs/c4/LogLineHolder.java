// Stands in for kotlin.jvm.internal.Ref.ObjectRef (readable label).
package c4;

public class LogLineHolder extends c4.w_2 {
    public String text;

    public LogLineHolder() {
    }

    public LogLineHolder(int unused) {
    }
}
