// SKELETON
package cache;

public class StreamStore {
}
