/*
 * Close action of the group dialog's key dialog (CommonKt.showDialog): the key dialog's flag goes
 * false, then the dialog's own onDismiss runs.
 */
package app.screens;

public final class KeyDialogClose implements b4.a_2 {
    public final b4.a_2 onDismiss;
    public final I.Z_2 visible;

    public KeyDialogClose(b4.a_2 onDismiss, I.Z_2 visible, int variant) {
        this.onDismiss = onDismiss;
        this.visible = visible;
    }

    @Override
    public final Object a() {
        visible.setValue(Boolean.FALSE);
        onDismiss.a();
        return N3.p_2.a;
    }
}
