/*
 * ListContentBuilder's kind 1 task, launched when an entry takes the focus: it brings the entry into
 * view through its BringIntoViewRequester. The stand-in Compose does not scroll, so nothing moves.
 */
package app.screens

/** The bring-into-view task as ListContentBuilder builds it with a continuation. */
class ParsedPlaylist(@Suppress("UNUSED_PARAMETER") requester: y.c_2, completion: Any?) : b4.SuspendBlock() {
    override suspend fun run(receiver: Any?) {
        // requester.bringIntoView() scrolls in real Compose; the stand-in has no scrolling.
    }
}
