/*
 * One home layout the settings screen offers (Classic, Featured, Theater): its stored key, the
 * button label, the preview image, the preview's description and the one-line note shown under
 * the buttons.
 */
package app.screens;

public final class ThemePreset {
    public final String key;
    public final String label;
    public final int preview;
    public final String caption;
    public final String note;

    public ThemePreset(String key, String label, int preview, String caption, String note) {
        this.key = key;
        this.label = label;
        this.preview = preview;
        this.caption = caption;
        this.note = note;
    }
}
