// SKELETON
package E3;

public class f_2 {
}
