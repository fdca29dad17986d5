// SKELETON
package R1;

public class o_2 {
}
