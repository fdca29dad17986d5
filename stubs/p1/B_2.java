// SKELETON
package p1;

public class B_2 {
}
