// SKELETON
package g3;

public class e {
}
