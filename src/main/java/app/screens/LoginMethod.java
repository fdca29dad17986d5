/*
 * Two-value enum: SERVER and PASSWORD.
 */
package app.screens;

public enum LoginMethod {
    SERVER,
    PASSWORD
}
