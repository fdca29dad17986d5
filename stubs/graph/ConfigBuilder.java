// SKELETON
package graph;

public class ConfigBuilder {
}
