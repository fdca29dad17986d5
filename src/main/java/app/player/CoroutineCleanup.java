/*
 * Disposal callback that clears SourceChecker.client, undoing what SetCurrentCoroutine set.
 */
package app.player;

import app.dvr.SourceChecker;

public final class CoroutineCleanup implements I.F_2 {
    @Override
    public final void a() {
        SourceChecker sourceChecker = SourceChecker.instance;
        SourceChecker.client = null;
    }
}
