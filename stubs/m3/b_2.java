// SKELETON
package m3;

public class b_2 {
}
