// SKELETON
package p1;

public class D_2 {
}
