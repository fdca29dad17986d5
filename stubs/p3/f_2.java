// SKELETON
package p3;

public class f_2 {
}
