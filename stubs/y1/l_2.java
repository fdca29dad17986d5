// SKELETON
package y1;

public class l_2 {
}
