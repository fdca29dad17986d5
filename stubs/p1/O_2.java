// SKELETON
package p1;

public class O_2 {
}
