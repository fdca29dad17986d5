/*
 * Feeds the elements of an owner's set into a lazy sequence, with one yield per element.
 */
package app.collect

/** Sequence body that yields every element of the owner's scatter set, in slot order. */
class LongArrayScanner(private val owner: ScatterSetView) {
    suspend fun SequenceScope<Any?>.yieldElements() {
        owner.set.forEach { element -> yield(element) }
    }
}
