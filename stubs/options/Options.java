// SKELETON
package options;

public class Options {
}
