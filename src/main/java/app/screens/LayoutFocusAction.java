/*
 * Focus callback of a home-layout preset button (SettingsItems2): while the button holds focus its key
 * is the focused key that LayoutFocusEffect brings focus back to. The scope and the bring-into-view
 * handle are the row's; the stand-in Compose does not scroll, so nothing is brought into view.
 */
package app.screens;

public final class LayoutFocusAction implements b4.c_2 {
    public final ThemePreset preset;
    public final q4.c_2 scope;
    public final I.Z_2 focusedKey;
    public final y.c_2 bringIntoView;

    public LayoutFocusAction(ThemePreset preset, q4.c_2 scope, I.Z_2 focusedKey, y.c_2 bringIntoView, int mode) {
        this.preset = preset;
        this.scope = scope;
        this.focusedKey = focusedKey;
        this.bringIntoView = bringIntoView;
    }

    @Override
    public final Object b(Object focusState) {
        if (((focus.ValueChange) focusState).isFocused()) {
            focusedKey.setValue(preset.key);
        }
        return N3.p_2.a;
    }
}
