/*
 * The spacing of the details screens' rows, in dp.
 */
package app.screens;

public final class Dimens {
    public static final float spacing = 16.0f;

    private Dimens() {
    }
}
