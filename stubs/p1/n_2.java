// SKELETON
package p1;

public class n_2 {
}
