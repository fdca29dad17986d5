// SKELETON
package p1;

public class s {
}
