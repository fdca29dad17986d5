/*
 * One video decoder found by the multiview probe: how many instances it can run, its name, and
 * whether it is a secure or a hardware decoder.
 */
package app.playlist

data class DecoderCandidate(val maxInstances: Int, val name: String, val secure: Boolean, val hardware: Boolean)

/** Instances the best plain decoder can run: hardware, non-secure ones first, else any; null without one. */
fun maxDecoderInstances(candidates: List<DecoderCandidate>): Int? {
    val plain = candidates.filter { !it.secure }
    val preferred = plain.filter { it.hardware }.ifEmpty { plain }
    return preferred.maxOfOrNull { it.maxInstances }
}
