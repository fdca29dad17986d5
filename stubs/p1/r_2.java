// SKELETON
package p1;

public class r_2 {
}
