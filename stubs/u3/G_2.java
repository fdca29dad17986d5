// SKELETON
package u3;

public class G_2 {
}
