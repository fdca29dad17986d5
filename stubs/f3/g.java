// SKELETON
package f3;

public class g {
}
