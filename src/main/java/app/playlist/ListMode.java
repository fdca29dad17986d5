/*
 * Three list modes; their ordinals follow declaration order: Quick 0, Picker 1, NewList 2.
 */
package app.playlist;

public enum ListMode {
    Quick,
    Picker,
    NewList
}
