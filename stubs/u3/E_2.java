// SKELETON
package u3;

public class E_2 {
}
