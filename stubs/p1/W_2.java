// SKELETON
package p1;

public class W_2 {
}
