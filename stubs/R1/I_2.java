// SKELETON
package R1;

public class I_2 {
}
