// SKELETON
package J1;

public class n0_2 {
}
