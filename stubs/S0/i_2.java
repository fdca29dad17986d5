// Stand-in for the DisposableEffectResult a popup's position update returns (nothing to undo).
package S0;

public final class i_2 {
}
