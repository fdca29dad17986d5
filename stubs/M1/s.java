// SKELETON
package M1;

public class s {
}
