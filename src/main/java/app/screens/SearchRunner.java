/*
 * Serves as a no-argument callback whose behavior depends on which constructor built it. The
 * (query, scope) order builds the channel search, which the search screen runs for its query. The
 * launcher that the (scope, query) order built stands in SearchRunnerRest.java, out of the build:
 * the LaunchTask it starts with a Boolean state is in no file.
 */
package app.screens;

import java.util.ArrayList;
import java.util.List;
import java.util.Set;

import app.playlist.AppState;
import app.playlist.Channel;

// Mode 0 returns up to 300 channels whose name contains the query, skipping
// hidden ones and stopping early once the scope is no longer active.
// Mode 1 (SearchRunnerRest.java) launches LaunchTask while the flag state is still false.
public final class SearchRunner implements b4.a_2 {
   public final int mode;
   public final I.Z_2 query;
   public final kotlinx.coroutines.CoroutineScope scope;

   public SearchRunner(I.Z_2 query, kotlinx.coroutines.CoroutineScope scope) {
      this.mode = 0;
      this.query = query;
      this.scope = scope;
   }

   @Override
   public final Object a() {
      kotlinx.coroutines.CoroutineScope scope = this.scope;
      I.Z_2 query = this.query;
      switch (this.mode) {
      case 0: {
         AppState appState = AppState.INSTANCE;
         String value = (String) query.getValue();
         String text = A.p_2.k(value, "q", value);
         // An empty query text returns O3.w_2.j at once without reading the channel list.
         if (text.length() != 0) {
            ArrayList results = new ArrayList<>();
            Set hidden = (Set) AppState.hiddenKeys.getValue();
            int count = 0;
            for (Channel channel : (List<Channel>) AppState.channels.getValue()) {
               count++;
               // Checks for cancellation every 1024 channels.
               if ((count & 0x3ff) == 0 && !l4.B_2.v(scope)) {
                  break;
               }
               // Channels are matched on their name but excluded by getKey(), so a hidden key
               // hides a channel even when its name matches. Results keep the order of
               // AppState.channels.
               if (!k4.k_2.B0(channel.name, text, true) || hidden.contains(channel.getKey())) {
                  continue;
               }
               results.add(channel);
               if (results.size() >= 300) {
                  break;
               }
            }
            return results;
         }
         return O3.w_2.j;
      }
      default:
         return N3.p_2.a;
      }
   }
}
