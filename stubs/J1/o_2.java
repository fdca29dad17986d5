// SKELETON
package J1;

public class o_2 {
}
