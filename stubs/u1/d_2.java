// SKELETON
package u1;

public class d_2 extends java.io.IOException {
}
