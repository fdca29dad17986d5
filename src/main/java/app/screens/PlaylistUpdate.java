/*
 * Starts playback of a list of resume entries at a chosen index. Every entry except the selected
 * one is replaced with a ResumeEntry.copy that passes three zero values, and then VodPlay(list,
 * index, true) is handed to onPlay.
 */
package app.screens;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import app.player.VodPlay;
import app.playlist.ResumeEntry;

public final class PlaylistUpdate implements b4.a_2 {
    public final b4.c_2 onPlay;
    public final List entries;
    public final int index;

    public PlaylistUpdate(int index, b4.c_2 onPlay, List entries) {
        this.onPlay = onPlay;
        this.entries = entries;
        this.index = index;
    }

    @Override
    public final Object a() {
        Iterable iterable = this.entries;
        ArrayList arrayList = new ArrayList(O3.q_2.Y(iterable, 10));
        Iterator it = iterable.iterator();
        int position = 0;
        while (true) {
            boolean hasNext = it.hasNext();
            int selected = this.index;
            if (!hasNext) {
                this.onPlay.b(new VodPlay(arrayList, selected, true));
                return N3.p_2.a;
            }
            Object next = it.next();
            int nextPosition = position + 1;
            if (position < 0) {
                O3.p_2.X();
                throw null;
            }
            ResumeEntry resumeEntry = (ResumeEntry) next;
            // Example: entries [a, b, c] with index 1 give [copy of a, b, copy of c]. An index
            // outside the list means every entry is copied.
            arrayList.add(position == selected ? resumeEntry : ResumeEntry.copy(resumeEntry, 0L, 0L, 0L, 959));
            position = nextPosition;
        }
    }
}
