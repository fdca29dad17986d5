// SKELETON
package p3;

public class g {
}
