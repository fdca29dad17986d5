/*
 * How a channel was linked to a guide id. A match of a higher code replaces one of a lower code;
 * a saved fix (MANUAL) wins over every automatic match.
 */
package app.playlist

enum class SourceKind(@JvmField val code: Int) {
    FUZZY(1),
    CALLSIGN(2),
    NAME(3),
    ID(4),
    MANUAL(5),
}
