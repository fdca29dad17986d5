/*
 * Finds the scheduled or running recording of one programme: the same channel hash
 * (Recording.channelRef) and the same programme start.
 */
package lookup;

import app.dvr.Recording;
import app.dvr.RecordingStatus;
import app.playlist.Program;
import java.util.List;

public final class RecordingLookup {
    private RecordingLookup() {
    }

    public static Recording findActive(String channelHash, Program program, List schedules) {
        for (Object item : schedules) {
            Recording r = (Recording) item;
            if (r.channelRef.equals(channelHash) && r.progStart == program.start
                    && (r.state == RecordingStatus.SCHEDULED || r.state == RecordingStatus.RECORDING)) {
                return r;
            }
        }
        return null;
    }
}
