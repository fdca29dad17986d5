// Stands in for media3's TransferListener (minified u1.A_2): a initializing, b start, c bytes transferred, d end.
package u1;

import androidx.media3.datasource.DataSource;
import androidx.media3.datasource.DataSpec;
import androidx.media3.datasource.TransferListener;

public interface A_2 extends TransferListener {
    void a(c_2 source, l_2 dataSpec, boolean isNetwork);

    void b(c_2 source, l_2 dataSpec, boolean isNetwork);

    void c(c_2 source, l_2 dataSpec, boolean isNetwork, int bytes);

    void d(c_2 source, l_2 dataSpec);

    @Override
    default void onTransferInitializing(DataSource source, DataSpec spec, boolean isNetwork) {
        a(new c_2(source), new l_2(spec), isNetwork);
    }

    @Override
    default void onTransferStart(DataSource source, DataSpec spec, boolean isNetwork) {
        b(new c_2(source), new l_2(spec), isNetwork);
    }

    @Override
    default void onBytesTransferred(DataSource source, DataSpec spec, boolean isNetwork, int bytes) {
        c(new c_2(source), new l_2(spec), isNetwork, bytes);
    }

    @Override
    default void onTransferEnd(DataSource source, DataSpec spec, boolean isNetwork) {
        d(new c_2(source), new l_2(spec));
    }

    static A_2 of(TransferListener t) {
        return t instanceof A_2 ? (A_2) t : new Of(t);
    }

    /** A real TransferListener seen through the minified members; a real data source gets the original back. */
    final class Of implements A_2 {
        public final TransferListener real;
        private boolean network;

        Of(TransferListener real) {
            this.real = real;
        }

        public void a(c_2 s, l_2 spec, boolean n) { network = n; real.onTransferInitializing(s.real, spec.real, n); }
        public void b(c_2 s, l_2 spec, boolean n) { network = n; real.onTransferStart(s.real, spec.real, n); }
        public void c(c_2 s, l_2 spec, boolean n, int bytes) { real.onBytesTransferred(s.real, spec.real, n, bytes); }
        /**
         * The real onTransferEnd gets isNetwork, but d lacks it, so the flag last given to a or b
         * is passed on, or false if neither has run.
         */
        public void d(c_2 s, l_2 spec) { real.onTransferEnd(s.real, spec.real, network); }
    }
}
