// SKELETON
package graph;

public class ConfigSource {
}
