// SKELETON
package f3;

public class d_2 {
}
