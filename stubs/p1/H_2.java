// SKELETON
package p1;

public interface H_2 {
}
