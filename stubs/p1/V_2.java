// SKELETON
package p1;

public class V_2 {
}
