// SKELETON
package media;

public class PeriodInfo {
}
