// SKELETON
package p1;

public class q_2 {
}
