// SKELETON
package N1;

public class f_2 {
}
