// SKELETON
package J1;

public class m0_2 {
}
