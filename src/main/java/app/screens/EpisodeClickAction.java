/*
 * OK on an episode row of a series' details: plays the season's episodes (references, one
 * ResumeEntry each) from the one at index on, through onClick.
 */
package app.screens;

import app.player.VodPlay;

import java.util.List;

public final class EpisodeClickAction implements b4.a_2 {
    public final int index;
    public final b4.c_2 onClick;
    public final List references;

    public EpisodeClickAction(int index, b4.c_2 onClick, List references) {
        this.index = index;
        this.onClick = onClick;
        this.references = references;
    }

    @Override
    public Object a() {
        onClick.b(new VodPlay(references, index, true));
        return N3.p_2.a;
    }
}
