// Stands in for the merged kotlin-stdlib statics of b_2 (readable label).
package android.support.v4.media.session;

public final class StdlibHelpers extends b_2 {
}
