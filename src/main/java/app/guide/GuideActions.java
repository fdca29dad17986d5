/*
 * Click handler that runs one of five guide actions picked by mode, casting the three Object
 * fields to whatever that mode needs. Mode 0 hands a found channel to a callback or posts a
 * not-found message, mode 1 saves a manual guide match, mode 2 records a sports tab choice, mode 3
 * toggles a favourite team and persists the map, and any other mode forwards a VOD item and a
 * string to a callback. The casts are unchecked, so each mode must be constructed with matching
 * values or invoke throws ClassCastException.
 */
package app.guide;

import cards.CardsKt;
import app.epg.Channel;
import app.epg.ChannelInfo2;
import app.epg.ChannelRepository;
import app.epg.Game;
import app.epg.League;
import app.epg.Team;
import app.epg.VodItem;

import com.alsavia.tytv.ui.NavMemory;
import com.alsavia.tytv.ui.ScreenMemo;

import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;

public final class GuideActions implements Function0 {
   /**
    * Fixed at construction; 0 to 3 select their own branches, and every other value, including the
    * 4 set by the VodItem constructor, takes the final else.
    */
   public final int mode;
   /**
    * callback, item and value change meaning per mode: mode 1 reads a ChannelInfo2 from callback
    * and a Function0 from value, while mode 3 reads state holders from both callback and value.
    */
   public final Object callback;
   public final Object item;
   public final Object value;

   public GuideActions(Function2 callback, VodItem item, String value) {
      this.mode = 4;
      this.callback = callback;
      this.item = item;
      this.value = value;
   }

   @Override
   public final Object invoke() {
      Unit unit = Unit.INSTANCE;
      Object item = this.item;
      Object callback = this.callback;
      Object value = this.value;

      if (mode == 0) {
         Channel channel = (Channel) item;
         // A null channel means no match, so the message names both teams instead; away Jets and
         // home Bills give "Couldn't find a channel showing Jets at Bills in your guide".
         if (channel != null) {
            List list = CardsKt.listOfChannel(channel);
            ((Function2) callback).invoke(list, 0);
         } else {
            ChannelRepository repo = ChannelRepository.instance;
            Game game = (Game) value;
            StringBuilder sb = new StringBuilder("Couldn't find a channel showing ");
            sb.append(game.away.name);
            sb.append(" at ");
            sb.append(game.home.name);
            sb.append(" in your guide");
            String s = sb.toString();
            Intrinsics.checkNotNullParameter(s, "s");
            k4.P_2 statusFlow = ChannelRepository.statusText;
            statusFlow.k(null, s);
         }
         return unit;

      } else if (mode == 1) {
         ChannelRepository repo = ChannelRepository.instance;
         String epgKey = ((ChannelInfo2) callback).key;
         // The fix is saved and the status set before value runs, so whatever value does already
         // sees the saved match.
         ChannelRepository.setEpgFix((Channel) item, epgKey);
         ChannelRepository.setStatus("Guide match saved. Updating the guide\u2026");
         ((Function0) value).invoke();
         return unit;

      } else if (mode == 2) {
         I.Z_2 state = (I.Z_2) value;
         String s = (String) item;
         state.setValue(s);
         ScreenMemo memo = (ScreenMemo) callback;
         // Without a memo the choice is only held in state, and nothing is remembered under a
         // sportsTab: key.
         if (memo != null) {
            NavMemory navMemory = NavMemory.instance;
            StringBuilder sb = new StringBuilder("sportsTab:");
            sb.append(memo.screenId);
            navMemory.rememberKey(sb.toString(), s);
         }
         return unit;

      } else if (mode == 3) {
         I.Z_2 state = (I.Z_2) callback;
         Map currentMap = (Map) state.getValue();
         // Working on a copy means the map already in state is never mutated; the new map replaces
         // it whole.
         LinkedHashMap newMap = new LinkedHashMap(currentMap);
         Team team = (Team) item;
         String identity = team.key();

         // remove doubles as the toggle test: a returned value means the team was a favourite and
         // is now dropped; null means it wasn't, so it is added with a "Name (League)" label such
         // as "Lions (NFL)".
         Object removed = newMap.remove(identity);
         if (removed == null) {
            String key = team.key();
            I.Z_2 leagueState = (I.Z_2) value;
            League league = (League) leagueState.getValue();
            String leagueName = league.label;
            StringBuilder sb = new StringBuilder();
            sb.append(team.name);
            sb.append(" (");
            sb.append(leagueName);
            sb.append(")");
            newMap.put(key, sb.toString());
         }

         // State is updated before the store save, so the screen already shows the change even if
         // saveFavTeams throws.
         state.setValue(newMap);
         ChannelRepository repo = ChannelRepository.instance;
         ChannelRepository.requireStore().saveFavTeams(newMap);
         return unit;

      } else {
         String s = (String) value;
         ((Function2) callback).invoke((VodItem) item, s);
         return unit;
      }
   }

   public GuideActions(Object item, Object callback, Object value, int type) {
      this.mode = type;
      this.item = item;
      this.callback = callback;
      this.value = value;
   }
}
