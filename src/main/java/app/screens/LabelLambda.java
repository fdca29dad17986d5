/*
 * The label of an entry in a joined line of text: mode 9 gives a playlist group's (GuideEntry's) name.
 */
package app.screens;

public final class LabelLambda implements b4.c_2 {
    public final int mode;

    public LabelLambda(int mode) {
        this.mode = mode;
    }

    @Override
    public final Object b(Object entry) {
        return ((app.playlist.GuideEntry) entry).name;
    }
}
