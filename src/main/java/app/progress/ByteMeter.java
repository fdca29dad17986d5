/*
 * Measures how far a stream's position moved on: update(position) adds the step since the last
 * position (a backwards jump adds nothing) to progressMs; lastPosition -1 means no reference yet.
 */
package app.progress;

public final class ByteMeter {
    public long lastPosition = -1L;
    public long progressMs;

    public ByteMeter(int unused) {
    }

    public void update(long position) {
        if (lastPosition >= 0L && position > lastPosition) {
            progressMs += position - lastPosition;
        }
        lastPosition = position;
    }
}
