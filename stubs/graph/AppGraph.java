// SKELETON
package graph;

public class AppGraph {
}
