/*
 * One tab of a sectioned list: its title names it and keys its list item.
 */
package app.playlist;

public final class SectionTab {
    public final String title;

    public SectionTab(String title) {
        this.title = title;
    }
}
