// SKELETON
package u1;

public interface g {
}
