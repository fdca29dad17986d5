// Stands in for androidx.compose.runtime.Composer: the composer's type; Companion.getEmpty() is the unwritten-slot marker.
package androidx.compose.runtime;

public interface Composer {
    Companion Companion = new Companion();

    final class Companion {
        public I.T_2 getEmpty() {
            return I.l_2.a;
        }
    }
}
