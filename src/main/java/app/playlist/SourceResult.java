/*
 * Immutable result for one source: how many channels it had, how many were used and an error text,
 * compared and hashed over all three fields.
 */
package app.playlist;

import app.screens.ComposeHelpers;
import app.util.IntMix;

/** Per-source outcome: channel count, used count and error text. */
public final class SourceResult {

    public final int channels;

    public final int used;

    /**
     * error takes part in equality, so two results with equal counts but different texts are
     * unequal.
     */
    public final String error;

    public SourceResult(int channels, int used, String error) {
        c4.k_2.e(error, "error");
        this.channels = channels;
        this.used = used;
        this.error = error;
    }

    /**
     * Only channels and error have getters; used is read through its public field.
     */
    public final int getChannels() {
        return this.channels;
    }

    public final String getError() {
        return this.error;
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) return true;
        if (!(o instanceof SourceResult)) return false;
        SourceResult other = (SourceResult) o;
        if (this.channels != other.channels) return false;
        if (used != other.used) return false;
        if (!c4.k_2.a(this.error, other.error)) return false;
        return true;
    }

    @Override
    public final int hashCode() {
        int result = Integer.hashCode(this.channels);
        // Mixes channels and used with multiplier 31 through IntMix.mix, then adds the error hash.
        return this.error.hashCode() + IntMix.mix(used, result * 31, 31);
    }

    @Override
    public final String toString() {
        StringBuilder builder = new StringBuilder("SourceResult(channels=");
        builder.append(this.channels);

        builder.append(", used=");
        builder.append(used);
        builder.append(", error=");
        return ComposeHelpers.appendAndBuild(builder, this.error, ")");
    }
}
