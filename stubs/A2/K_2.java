// SKELETON
package A2;

public class K_2 {
}
