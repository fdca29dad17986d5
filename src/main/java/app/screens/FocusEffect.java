/*
 * DisposableEffect body of a row's first card, the one that carries the row's focus requester
 * (MemoryNavLambda, kind 0): onFirstCard hears true while that card stands and false once it has
 * left, so the Theater hero moves down to the requester only while it can take the focus.
 */
package app.screens;

public final class FocusEffect implements b4.c_2 {
    public final int kind;
    public final b4.c_2 onFirstCard;

    public FocusEffect(int kind, b4.c_2 onFirstCard) {
        this.kind = kind;
        this.onFirstCard = onFirstCard;
    }

    @Override
    public final Object b(Object scope) {
        onFirstCard.b(Boolean.TRUE);
        return (I.F_2) () -> onFirstCard.b(Boolean.FALSE);
    }
}
