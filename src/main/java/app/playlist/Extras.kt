/*
 * Per-source extras of the guide (a source's stored detail by URL) and the fetch state of each
 * guide source, both restored at startup.
 */
package app.playlist

import java.util.concurrent.ConcurrentHashMap

class Extras {
    val bySource = ConcurrentHashMap<String, Any>()
}
