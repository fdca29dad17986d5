// SKELETON
package H4;

public class j_2 {
}
