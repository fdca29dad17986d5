// SKELETON
package H4;

public class z_2 {
}
