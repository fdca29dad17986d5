// SKELETON
package tuning;

public class ConfigTuner {
}
