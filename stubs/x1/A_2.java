// SKELETON
package x1;

public class A_2 {
}
