// SKELETON
package p1;

public class y_2 {
}
