/*
 * A list entry known by its name: ListContentBuilder's kind 1 focus callback keeps the focused
 * entry's name in its state.
 */
package app.screens;

public class NamedItem {
    public final String name;

    public NamedItem(String name) {
        this.name = name;
    }
}
