/*
 * Hands the stored text to the callback when invoked, then returns Unit.
 */
package app.screens;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class StringDeliverAction implements Function0 {

    public final String text;

    public final Function1 callback;

    /**
     * Picks the switch branch: 0 takes the first case and any other value takes the default. Both
     * branches pass the same text to the callback.
     */
    public final int mode;

    public StringDeliverAction(int mode, String text, Function1 callback) {
        this.mode = mode;
        this.callback = callback;
        this.text = text;
    }

    @Override
    public final Object invoke() {
        switch(this.mode) {
            case 0: {
                String query = this.text;
                this.callback.invoke(query);
                break;
            }
            default: {
                String text = this.text;
                this.callback.invoke(text);
                break;
            }
        }
        return Unit.INSTANCE;
    }
}
