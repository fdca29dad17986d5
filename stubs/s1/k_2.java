// SKELETON
package s1;

public class k_2 {
}
