/*
 * Immutable value holding a mood, a channel and a title, compared and hashed by all three.
 */
package app.playlist;

import app.screens.ComposeUtils;
import kotlin.jvm.internal.Intrinsics;

/** One channel shown under a mood, with a title. */
public final class ChannelCard2 {
    public final Category mood;
    public final Channel channel;
    public final String title;

    public ChannelCard2(Category mood, Channel channel, String title){
        this.mood = mood;
        this.channel = channel;
        this.title = title;
    }

    @Override
    public final boolean equals(Object o){
        if(this == o) return true;
        if(!(o instanceof ChannelCard2)) return false;
        ChannelCard2 other = (ChannelCard2)o;
        // mood is compared by reference, not with equals.
        if(mood != other.mood) return false;
        if(!Intrinsics.areEqual(channel, other.channel)) return false;
        if(!Intrinsics.areEqual(title, other.title)) return false;
        return true;
    }

    @Override
    public final int hashCode(){
        // Calls hashCode on every field directly, so none of them may be null. Example: with
        // hashes 1, 2 and 3 the result is (1·31 + 2)·31 + 3 = 1026.
        int result = mood.hashCode() * 31;
        result = (channel.hashCode() + result) * 31;
        return title.hashCode() + result;
    }

    @Override
    public final String toString(){
        return ComposeUtils.appendAndBuild(new StringBuilder("Card(mood=").append(mood).append(", channel=").append(channel)
            .append(", title="), title, ")");
    }
}
