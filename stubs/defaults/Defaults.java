// SKELETON
package defaults;

public class Defaults {
}
