// SKELETON
package graph;

public interface ConfigProvider {
}
