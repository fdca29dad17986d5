// SKELETON
package workrun;

public class StartToken {
}
