// SKELETON
package u1;

public class B_2 extends java.io.IOException {
}
