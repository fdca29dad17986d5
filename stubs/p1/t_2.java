// SKELETON
package p1;

public class t_2 {
}
