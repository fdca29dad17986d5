// SKELETON
package m3;

public class i_2 {
}
