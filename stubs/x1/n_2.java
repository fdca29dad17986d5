// SKELETON
package x1;

public class n_2 {
}
