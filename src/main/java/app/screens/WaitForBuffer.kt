/*
 * Calls buffer.P with the negated value of buffer.a.j().
 */
package app.screens

import e4.P

suspend fun waitForBuffer(
    buffer: p.z0_2
) {
    // Move back by the current value to return to the start.
    buffer.P(0 - buffer.a.j())
}
