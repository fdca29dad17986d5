/*
 * Abstract base whose subclasses supply a display string through label().
 */
package app.screens;

public abstract class LabelSource {
    public abstract String label();
}
