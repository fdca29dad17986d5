// SKELETON
package l1;

public class c_2 {
}
