// SKELETON
package s1;

public class t_2 {
}
