/*
 * Tells a paste from typing in a text field (InputChangeHandler): a paste, or a keyboard handing over
 * a whole string, grows the text by more than one character at once.
 */
package app.screens;

public final class InputHeuristics {
    public static boolean looksLikePaste(String previous, String current) {
        return current.length() - previous.length() > 1;
    }
}
