// SKELETON
package x1;

public class g {
}
