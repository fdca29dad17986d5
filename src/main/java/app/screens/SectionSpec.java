/*
 * What a CommonUi.section shows above its content: its title.
 */
package app.screens;

public final class SectionSpec {
    public final String title;

    public SectionSpec(String title) {
        this.title = title;
    }
}
