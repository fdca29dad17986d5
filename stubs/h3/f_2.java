// SKELETON
package h3;

public class f_2 {
}
