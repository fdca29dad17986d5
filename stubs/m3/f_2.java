// SKELETON
package m3;

public class f_2 {
}
