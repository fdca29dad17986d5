/*
 * Immutable value type for one step, whose equality, hashing and text are built from all four
 * fields.
 */
package app.playlist;

import app.screens.ComposeUtils;
import app.util.PrefsWriter;
import kotlin.jvm.internal.Intrinsics;

/** One step with an id, a title, whether it is done, and a detail line. */
public final class MigrationStep {
    public final String stepId;
    public final String title;
    public final boolean done;
    public final String detail;

    /**
     * Only detail is checked for null here. stepId must also be non-null, because hashCode calls
     * stepId.hashCode() directly.
     */
    public MigrationStep(String stepId, String title, String detail, boolean done){
        Intrinsics.checkNotNullParameter(detail, "detail");
        this.stepId = stepId;
        this.title = title;
        this.done = done;
        this.detail = detail;
    }

    @Override
    public final boolean equals(Object o){
        if(this == o) return true;
        if(!(o instanceof MigrationStep)) return false;
        MigrationStep other = (MigrationStep)o;
        if(!Intrinsics.areEqual(stepId, other.stepId)) return false;
        if(!Intrinsics.areEqual(title, other.title)) return false;
        // done is a primitive, so it is compared with != rather than areEqual.
        if(done != other.done) return false;
        if(!Intrinsics.areEqual(detail, other.detail)) return false;
        return true;
    }

    @Override
    public final int hashCode(){
        // Folds stepId, title, done and detail in that order, passing 31 at each step. Steps that
        // are equal under equals therefore give the same hash.
        int result = ComposeUtils.hashWithBoolean(PrefsWriter.hashWithString(stepId.hashCode() * 31, 31, title), 31, done);
        return detail.hashCode() + result;
    }

    @Override
    public final String toString(){
        return ComposeUtils.appendAndBuild(new StringBuilder("Step(id=").append(stepId).append(", title=").append(title)
            .append(", done=").append(done).append(", detail="), detail, ")");
    }
}
