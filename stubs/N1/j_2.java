// SKELETON
package N1;

public class j_2 {
}
