/*
 * The details of the movie or series the hero shows: running time, plot and backdrop.
 */
package data;

public final class HeroDetails {
    public final String duration;
    public final String plot;
    public final String backdrop;

    public HeroDetails(String duration, String plot, String backdrop) {
        this.duration = duration;
        this.plot = plot;
        this.backdrop = backdrop;
    }
}
