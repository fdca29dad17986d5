// SKELETON
package R1;

public class t_2 {
}
