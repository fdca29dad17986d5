// SKELETON
package source;

public class FormatEvent {
}
