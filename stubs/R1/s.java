// SKELETON
package R1;

public class s {
}
