// SKELETON
package u1;

public interface A_2 {
}
