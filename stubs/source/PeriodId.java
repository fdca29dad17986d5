// SKELETON
package source;

public class PeriodId {
}
