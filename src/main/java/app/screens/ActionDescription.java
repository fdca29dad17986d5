/*
 * Sets a spoken description for a recording action on the semantics receiver: kind 0 is delete, 1
 * watch, 2 stop recording, 3 cancel scheduled, and any other value play. The text is built from
 * the recording and passed with the receiver to A0.q_2.d.
 */
package app.screens;

public final class ActionDescription implements b4.c_2 {
    public final int kind;
    public final app.dvr.Recording item;

    public ActionDescription(app.dvr.Recording recording, int kind) {
        this.kind = kind;
        this.item = recording;
    }

    @Override
    public final Object b(Object value) {
        String description;
        A0.i_2 receiver = (A0.i_2) value;
        c4.k_2.e(receiver, "$this$semantics");
        switch (this.kind) {
            case 0:
                description = "Delete " + this.item.title;
                break;
            case 1:
                description = "Watch " + this.item.title;
                break;
            case 2:
                // Only this kind names the channel rather than the title, e.g. "Stop recording "
                // followed by the recording's channelName.
                description = "Stop recording " + this.item.channelName;
                break;
            case 3:
                description = "Cancel scheduled recording " + this.item.title;
                break;
            default:
                description = "Play " + this.item.title;
                break;
        }
        A0.q_2.d(receiver, description);
        return N3.p_2.a;
    }
}
