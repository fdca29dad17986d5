package app.playlist;

/** An outcome carrying a message text, an importance flag and an optional notice. */
public final class Alert extends Outcome {
    public final String text;
    public final boolean important;
    public final JsonRecord notice;
    public Alert(String text, boolean important, JsonRecord notice) {
        c4.k_2.e(text, "text");
        this.text = text;
        this.important = important;
        this.notice = notice;
    }
}
