// Stands in for media3's LoudnessCodecController, which the codec adapter is handed (none is made here).
package app.remote.server;

public final class CodecController {
}
