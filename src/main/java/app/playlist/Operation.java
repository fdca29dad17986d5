/*
 * Abstract base for playlist operations such as ReplaceOperation; declares no members.
 */
package app.playlist;

public abstract class Operation {
}
