// SKELETON
package x1;

public class k_2 {
}
