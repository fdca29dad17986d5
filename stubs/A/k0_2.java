// Stands in for androidx.compose.foundation.text.KeyboardActions (minified A.k0_2): onDone and onNext.
package A;

import kotlin.jvm.functions.Function1;

public final class k0_2 {
    public final Function1 onDone;
    public final Function1 onNext;

    public k0_2(Function1 onDone, Function1 onNext, int mask) {
        this.onDone = onDone;
        this.onNext = onNext;
    }
}
