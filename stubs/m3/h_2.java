// SKELETON
package m3;

public interface h_2 {
}
