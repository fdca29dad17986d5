// SKELETON
package m3;

public class c_2 {
}
