// SKELETON
package u1;

public class q_2 extends java.io.IOException {
}
