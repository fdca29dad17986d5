// SKELETON
package M1;

public class j_2 {
}
