/*
 * Click action that sets the playback choice on $controller.owner: classId 0 records, and any
 * other classId keeps watching.
 */
package app.screens;

import app.dvr.ActionKind;
import app.dvr.PromptRequest;

public final class PlaybackActionHandler implements b4.a_2 {
    public final int classId;
    public final PromptRequest $controller;

    public PlaybackActionHandler(PromptRequest controller, int classId) {
        this.classId = classId;
        this.$controller = controller;
    }

    @Override
    public final Object a() {
        N3.p_2 unit;
        // Only 0 maps to RECORD; 1 and every other value reach the default.
        switch (this.classId) {
            case 0: {
                this.$controller.owner.complete(ActionKind.RECORD);
                unit = N3.p_2.a;
                break;
            }
            default: {
                this.$controller.owner.complete(ActionKind.KEEP_WATCHING);
                unit = N3.p_2.a;
            }
        }
        return unit;
    }
}
