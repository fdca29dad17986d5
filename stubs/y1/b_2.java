// SKELETON
package y1;

public interface b_2 {
}
