/*
 * produceState block of the history row: the watched entries, less those the viewer dismissed.
 */
package components;

import androidx.compose.runtime.MutableState;

import app.playlist.AppState;
import app.playlist.Channel;
import app.playlist.VodItem;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * Filters the watched entries against the dismissed keys and writes the result into the state the
 * block runs on. Both states are read once per run, so a later change to either shows only after
 * another run.
 */
public final class c2_2 implements b4.e {
    public final I.Z_2 entriesState;
    public final I.Z_2 dismissedState;

    public c2_2(I.Z_2 entriesState, I.Z_2 dismissedState, Object continuation) {
        this.entriesState = entriesState;
        this.dismissedState = dismissedState;
    }

    @Override
    public final Object invoke(Object receiver, Object continuation) {
        Set dismissed = (Set) dismissedState.getValue();
        ArrayList list = new ArrayList<>();
        for (Object entry : (List) entriesState.getValue()) {
            // Entries are matched by key and keep their order. With an empty dismissed set every
            // entry passes; entries A, B, C with B dismissed give A, C.
            if (!dismissed.contains(((app.playlist.ResumeEntry) entry).key)) list.add(entry);
        }
        ((MutableState) receiver).setValue(list);
        return N3.p_2.a;
    }
}
