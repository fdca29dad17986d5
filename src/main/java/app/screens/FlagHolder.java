/*
 * Carries one mutable boolean, enabled, with no behaviour of its own.
 */
package app.screens;

public final class FlagHolder {

    public boolean enabled;

}
