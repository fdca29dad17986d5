// Stands in for a boolean holder of androidx.compose (renamer's name state.FlagHolder): value is the flag.
package state;

public final class FlagHolder {
    public boolean value;
}
