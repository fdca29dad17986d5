/*
 * A click handler kept for later: a() passes the stored VodItem to callback.b and returns p_2.a.
 * Both branches of the switch on kind do the same thing, so kind never changes the outcome.
 */
package app.screens;

import app.playlist.VodItem;
import b4.a_2;
import b4.c_2;
import N3.p_2;

public final class ClickAction implements a_2 {
    public final int kind;
    public final VodItem argument;
    public final c_2 callback;

    public ClickAction(c_2 callback, VodItem argument, int kind) {
        this.kind = kind;
        this.callback = callback;
        this.argument = argument;
    }

    @Override
    public final Object a() {
        switch (kind) {
            case 0:
                this.callback.b(this.argument);
                return p_2.a;
            default:
                this.callback.b(this.argument);
                return p_2.a;
        }
    }
}
