// Compose stand-in: the receiver scope of a composable item block (readable label scopes.ItemScope).
package scopes;

public interface ItemScope {
}
