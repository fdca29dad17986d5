// SKELETON
package playback;

public class Controller {
}
