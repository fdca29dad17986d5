// SKELETON
package u1;

public class t_2 extends java.io.IOException {
}
