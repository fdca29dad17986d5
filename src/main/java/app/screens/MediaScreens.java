/*
 * File-level sizes of the movie and series screens: the width of a landscape card and of a
 * poster, in dp.
 */
package app.screens;

public final class MediaScreens {
    /** Width of a landscape card (rails, placeholders), in dp. */
    public static final float cardWidth = 200.0f;
    /** Width of a poster in the grids, in dp; the grid's cells are this plus the gap. */
    public static final float posterWidth = 120.0f;

    private MediaScreens() {
    }
}
