/*
 * Runnable that sets its shared AtomicBoolean to true; every kind does the same thing, so kind
 * never changes the effect.
 */
package app.crash;

import java.util.concurrent.atomic.AtomicBoolean;

/** Sets the flag when run. */
public final class FlagSetter implements Runnable {
    public final AtomicBoolean flag;
    public final int kind;

    public FlagSetter(AtomicBoolean flag, int kind) {
        this.kind = kind;
        this.flag = flag;
    }

    @Override
    public final void run() {
        switch (this.kind) {
            case 0:
                // Running it again leaves the flag true.
                this.flag.set(true);
                return;
            case 1:
                this.flag.set(true);
                return;
            default:
                this.flag.set(true);
        }
    }
}
