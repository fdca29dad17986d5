// SKELETON
package u1;

public class k_2 {
}
