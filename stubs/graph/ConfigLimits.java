// Stands in for coil.ComponentRegistry (readable label): interceptors, mappers, keyers, fetchers, decoders.
package graph;

import coil.ComponentRegistry;
import java.util.List;

public class ConfigLimits {
    public final ComponentRegistry real;

    public ConfigLimits(List interceptors, List mappers, List keyers, List fetchers, List decoders) {
        ComponentRegistry.Builder b = new ComponentRegistry.Builder();
        b.getInterceptors$coil_base_release().addAll(interceptors);
        b.getMappers$coil_base_release().addAll(mappers);
        b.getKeyers$coil_base_release().addAll(keyers);
        b.getFetcherFactories$coil_base_release().addAll(fetchers);
        b.getDecoderFactories$coil_base_release().addAll(decoders);
        real = b.build();
    }
}
