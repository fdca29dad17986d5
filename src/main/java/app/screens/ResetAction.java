/*
 * Click handler that calls VodCache.reset with the stored ResumeEntry's id; both index branches do
 * the same, so index has no effect, and Unit is always returned.
 */
package app.screens;

import app.playlist.ResumeEntry;
import app.playlist.VodCache;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class ResetAction implements b4.Function0 {
    public final int index;
    public final ResumeEntry entry;

    public ResetAction(ResumeEntry resumeEntry, int index) {
        this.index = index;
        this.entry = resumeEntry;
    }

    @Override
    public final Object invoke() {
        Unit unit = Unit.INSTANCE;
        ResumeEntry entry = this.entry;
        switch (this.index) {
            case 0:
                VodCache.reset(entry.id);
                return unit;
            default:
                VodCache.reset(entry.id);
                return unit;
        }
    }
}
