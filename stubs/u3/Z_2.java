// SKELETON
package u3;

public class Z_2 {
}
