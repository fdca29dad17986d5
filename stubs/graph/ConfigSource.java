// Stands in for coil.Coil's singleton access (readable label): of(context) looks at the app's image loader;
// peekCache() gives its memory cache as a pair, or null while no loader with a memory cache exists.
package graph;

import android.content.Context;

public final class ConfigSource {
    private final AppGraph graph;

    private ConfigSource(AppGraph graph) {
        this.graph = graph;
    }

    public static ConfigSource of(Context context) {
        return new ConfigSource(AppGraph.current);
    }

    public cache.CachePair peekCache() {
        coil.memory.MemoryCache memory = graph != null ? graph.real.getMemoryCache() : null;
        return memory != null ? cache.CachePair.of(memory) : null;
    }
}
