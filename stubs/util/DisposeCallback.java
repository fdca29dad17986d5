// Stands in for an R8-merged DisposableEffect result (readable name util.DisposeCallback): kind 4 sends false to its callback on dispose.
package util;

import kotlin.jvm.functions.Function1;

public final class DisposeCallback implements I.F_2 {
    public final int kind;
    public final Function1 callback;

    public DisposeCallback(int kind, Function1 callback) {
        this.kind = kind;
        this.callback = callback;
    }

    @Override
    public void a() {
        callback.invoke(Boolean.FALSE);
    }
}
