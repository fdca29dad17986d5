// SKELETON
package J1;

public class D_2 {
}
