// SKELETON
package u1;

public class v_2 extends java.io.IOException {
}
