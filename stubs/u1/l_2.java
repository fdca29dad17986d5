// SKELETON
package u1;

public class l_2 {
}
