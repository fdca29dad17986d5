// SKELETON
package cache;

public class Buckets {
}
