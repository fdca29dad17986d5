// Stand-in for androidx.compose.ui.focus.FocusInvalidationManager: the focus property (e), event (d) and target
// (c) nodes queued for a refresh, the targets that changed (f), and b, the call that asks for the refresh. This
// stand-in keeps focus on its LayoutNodes, so the queues stay empty.
package Z;

public class e {
    /** The request for a refresh pass. */
    public static final class Request {
        public void a() {
        }
    }

    public final Request b = new Request();
    public final l.B_2 c = new l.B_2();
    public final l.B_2 d = new l.B_2();
    public final l.B_2 e = new l.B_2();
    public final l.B_2 f = new l.B_2();
}
