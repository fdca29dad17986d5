// SKELETON
package graph;

public class ConfigLimits {
}
