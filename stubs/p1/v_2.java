// SKELETON
package p1;

public class v_2 {
}
