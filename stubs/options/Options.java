// Stands in for coil.request.DefaultRequestOptions (readable label); copy(...) is its copy with a mask of the
// arguments left at their current value (bit 4 the transition factory, bit 8 allowRgb565).
package options;

import coil.request.DefaultRequestOptions;
import coil.transition.Transition;

public class Options {
    public final DefaultRequestOptions real;

    public Options() {
        this(new DefaultRequestOptions());
    }

    public Options(DefaultRequestOptions real) {
        this.real = real;
    }

    public static Options copy(Options o, Transition.Factory transitionFactory, boolean allowRgb565, int mask) {
        DefaultRequestOptions d = o.real;
        return new Options(d.copy(d.getInterceptorDispatcher(), d.getFetcherDispatcher(), d.getDecoderDispatcher(),
                d.getTransformationDispatcher(), (mask & 16) != 0 ? d.getTransitionFactory() : transitionFactory,
                d.getPrecision(), d.getBitmapConfig(), d.getAllowHardware(), (mask & 256) != 0 ? d.getAllowRgb565() : allowRgb565,
                d.getPlaceholder(), d.getError(), d.getFallback(), d.getMemoryCachePolicy(), d.getDiskCachePolicy(),
                d.getNetworkCachePolicy()));
    }
}
