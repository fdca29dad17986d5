/*
 * A download that went past the size the app allows for it.
 */
package app.net

import java.io.IOException

class SizeLimitException(val maxBytes: Long) : IOException("response larger than " + (maxBytes shr 20) + " MB")
