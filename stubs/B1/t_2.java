// SKELETON
package B1;

public class t_2 {
}
