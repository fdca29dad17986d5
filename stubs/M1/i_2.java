// SKELETON
package M1;

public class i_2 {
}
