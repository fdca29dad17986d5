/*
 * A deferred action that calls onPlay with the row's channel and the stored program, but only when
 * condition was true at construction. It always returns Unit. The condition is captured once, so
 * an already built action never re-checks it.
 */
package app.screens;

import app.playlist.Program;

import functions.Function0;
import functions.Function2;

import core.Unit;

public final class ConditionalAction implements Function0 {
    public final boolean condition;
    public final Function2 onPlay;
    public final CatchUpRow programsMap;
    public final Program item;

    public ConditionalAction(boolean condition, Function2 onPlay, CatchUpRow programsMap, Program item) {
        this.condition = condition;
        this.onPlay = onPlay;
        this.programsMap = programsMap;
        this.item = item;
    }

    @Override
    public final Object invoke() {
        boolean canPlay = this.condition;
        Function2 onPlay = this.onPlay;
        CatchUpRow programsMap = this.programsMap;
        Program item = this.item;
        if (canPlay) {
            onPlay.invoke(programsMap.channel, item);
        }
        return Unit.INSTANCE;
    }
}
