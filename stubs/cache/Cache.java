// SKELETON
package cache;

public class Cache {
}
