/*
 * The five ways a user can authenticate, listed in declaration order.
 */
package app.screens;

public enum AuthMethod {
    Email,
    Otp,
    PromoEmail,
    PromoCode,
    Qr;

    AuthMethod() {}
}
