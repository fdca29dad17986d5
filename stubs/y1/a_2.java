// SKELETON
package y1;

public class a_2 {
}
