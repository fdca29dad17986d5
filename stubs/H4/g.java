// SKELETON
package H4;

public class g {
}
