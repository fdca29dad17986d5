// SKELETON
package p3;

public class e {
}
