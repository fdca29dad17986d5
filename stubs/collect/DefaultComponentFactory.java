// Stands in for media3's AdaptiveTrackSelection.Factory (readable label under collect), made from its configuration.
package collect;

public class DefaultComponentFactory implements ComponentFactory {
    public final Object config;

    public DefaultComponentFactory(Object config) {
        this.config = config;
    }
}
