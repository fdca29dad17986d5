/*
 * Two vertical directions, each carrying a lowercase label string.
 */
package app.player;

public enum Direction {
    UP("up"),
    DOWN("down");

    public final String label;

    private Direction(String label) {
        this.label = label;
    }
}
