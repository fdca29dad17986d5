/*
 * Carries what a prompt needs about one recording, along with an owner value, all set once by the
 * constructor.
 */
package app.dvr;

import c4.k_2;

/** A prompt to show for a recording, with its default action and owner job. */
public final class PromptRequest {

    public final String id;
    public final String title;
    public final String channelName;
    /** channelName under the name the prompt's detail line reads. */
    public final String detail;
    public final PromptKind kind;
    public final kotlinx.coroutines.CompletableDeferred owner;

    public PromptRequest(String id, String title, String channelName, PromptKind kind, kotlinx.coroutines.CompletableDeferred owner) {
        // title, channelName and kind go through k_2.e, with kind under the label default; id and
        // owner are stored without it.
        k_2.e(title, "title");
        k_2.e(channelName, "channelName");
        k_2.e(kind, "default");
        this.id = id;
        this.title = title;
        this.channelName = channelName;
        this.detail = channelName;
        this.kind = kind;
        this.owner = owner;
    }
}
