/*
 * Bundles a channel and its metadata with a key from ChannelMatcher.channelKey and a lowercased
 * form of the channel's tvgId, both computed once at construction.
 */
package app.playlist;

import java.util.Locale;
import java.util.Set;

public final class NormalizedChannel {

   public final Channel channel;
   public final ChannelMetadata metadata;
   public final String key;
   public final String normalizedName;


   public NormalizedChannel(Channel channel, ChannelMetadata metadata) {

      this.channel = channel;
      this.metadata = metadata;
      Set ignoredWords = ChannelMatcher.ignoredWords;
      this.key = ChannelMatcher.channelKey(channel);
      String trimmed = k4.k_2.o1(channel.tvgId).toString();
      // Locale.ROOT keeps the lowercasing independent of the device language.
      Locale locale = Locale.ROOT;
      this.normalizedName = trimmed.toLowerCase(locale);
   }
}
