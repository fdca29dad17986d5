// SKELETON
package m3;

public class e {
}
