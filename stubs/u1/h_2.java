// SKELETON
package u1;

public interface h_2 {
}
