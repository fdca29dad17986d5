// SKELETON
package s1;

public class n_2 {
}
