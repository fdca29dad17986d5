// Stands in for the groupValues list of kotlin.text.MatchResult (readable label; every O3.F_2 is one).
package O3;

public abstract class MatchGroups extends java.util.AbstractList<String> {
}
