// Stands in for coil.ImageLoaderFactory (readable label): the app's buildGraph() is the image loader Coil asks for.
package graph;

public interface ConfigProvider extends coil.ImageLoaderFactory {
    AppGraph buildGraph();

    @Override
    default coil.ImageLoader newImageLoader() {
        return buildGraph();
    }
}
