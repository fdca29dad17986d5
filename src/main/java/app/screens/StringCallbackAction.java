/*
 * Invokes a stored one-argument callback with data from a GroupInfo: kind 1 passes the whole
 * GroupInfo, and every other kind passes only its key.
 */
package app.screens;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

import app.playlist.GroupInfo;

public final class StringCallbackAction implements b4.a_2 {
    public final int kind;
    public final Function1 callback;
    public final GroupInfo group;

    public StringCallbackAction(Function1 callback, GroupInfo groupInfo, int kind) {
        this.kind = kind;
        this.callback = callback;
        this.group = groupInfo;
    }

    /** The VOD side panel's rows hold it as a b4.a_2 label. */
    @Override
    public final Object a() {
        return invoke();
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 0:
                // group is read only when the action runs, so for kinds other than 1 a null group
                // throws at click time, not at construction.
                this.callback.invoke(this.group.key);
                return Unit.INSTANCE;
            case 1:
                this.callback.invoke(this.group);
                return Unit.INSTANCE;
            case 2:
                this.callback.invoke(this.group.key);
                return Unit.INSTANCE;
            default:
                this.callback.invoke(this.group.key);
                return Unit.INSTANCE;
        }
    }
}
