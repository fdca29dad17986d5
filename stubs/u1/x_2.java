// SKELETON
package u1;

public class x_2 extends java.io.IOException {
}
