// SKELETON
package H4;

public class B_2 {
}
