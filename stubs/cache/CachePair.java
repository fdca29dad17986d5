// SKELETON
package cache;

public class CachePair {
}
