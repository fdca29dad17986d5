/*
 * Builds the click and dismiss callbacks for the player and playlist screens as one Function0
 * whose invoke switches on mode. Each mode reads its four captured slots (first, second, third,
 * state) as its own types, so a constructor call and its mode number must agree or invoke fails
 * with a ClassCastException. Most modes update I.Z_2 holders through getValue/setValue, change
 * AppState or the profile store, and then pass a follow-up job to l4.B_2.x or
 * CommonKt.dismissDelayed. Modes 0 to 12 return Unit.INSTANCE; every other mode goes to the
 * foreground-work branch, which returns null.
 */
package app.player;

import app.playlist.AppPrefs;
import app.playlist.AppState;
import app.playlist.CatalogCategory;
import app.playlist.Channel;
import app.playlist.DispatchingTask;
import app.playlist.FavList;
import app.playlist.FolderUtils;
import app.playlist.GroupVisibilityState;
import app.playlist.GuideEntry;
import app.playlist.ItemKind;
import app.playlist.Profile;
import app.playlist.Program;
import app.playlist.Reminder;
import app.playlist.Reminders;
import app.playlist.Game;
import app.playlist.TeamScore;
import app.playlist.VodDetails;
import app.playlist.VodItem;

import app.util.PrefsWriter;

import app.screens.ChannelTarget;
import app.screens.ComposeUtils;
import app.screens.MediaScreens;
import app.screens.PhoneLinkStoppedCoroutine;
import app.screens.PrefStringLoader;
import app.screens.RowAction;
import app.screens.ScreenActions;
import app.screens.WeatherLocationSaver;

import app.tasks.ActionTask;

import b4.Function0;
import b4.Function1;
import b4.Function2;
import b4.Function3;

import c4.Intrinsics;

import l4.CoroutineScope;

import N3.Unit;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Build;

import androidx.media3.exoplayer.ExoPlayer;
import androidx.work.impl.foreground.SystemForegroundService;

import com.alsavia.tytv.ui.CommonKt;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.UUID;

// Shared callback class: mode selects the action, the captured values depend on the mode.
public final class ActionLambda implements Function0 {
   /**
    * Chooses the branch in invoke; there is no range check, so any value outside 0 to 12 runs the
    * default branch.
    */
   public final int mode;
   public final Object first;
   public final Object second;
   /**
    * In most modes this holds the I.Z_2 whose value is read or cleared first; in the default
    * branch it holds a UUID.
    */
   public final Object state;
   public final Object third;

   /**
    * Fixes mode 4: first is the channel passed to AppState.updateFavorites, second runs after that
    * update, state holds the list of lists, and third is the flag set when there are two or more
    * lists.
    */
   public ActionLambda(Channel first, Function0 second, I.Z_2 state, I.Z_2 third) {
      this.mode = 4;
      this.first = first;
      this.second = second;
      this.state = state;
      this.third = third;
   }

   @Override
   public final Object invoke() {
      // Used only by mode 3, as the index of the removed list; it starts at 0 so that branch can
      // count up from the head.
      int i = 0;
      switch(this.mode) {
      case 0: {
         I.Z_2 pending = (I.Z_2)this.state;
         // Clears the flag before starting the job, so a second invoke while the flag is already
         // false starts no further DelayedShutdownTask.
         if((Boolean)pending.getValue()) {
            pending.setValue(Boolean.FALSE);
            ExoPlayer player = (ExoPlayer)this.second;
            LivePlayer controller = (LivePlayer)this.third;
            DelayedShutdownTask job = new DelayedShutdownTask(player, controller, null);
            l4.B_2.x((CoroutineScope)this.first, null, null, job, 3);
         }
         return Unit.INSTANCE;
      }
      case 1: {
         m4.d_2 scopeContext = q4.m_2.a;
         I.Z_2 secondState = (I.Z_2)this.second;
         I.Z_2 thirdState = (I.Z_2)this.third;
         I.Z_2 firstState = (I.Z_2)this.state;
         PhoneLinkStoppedCoroutine job = new PhoneLinkStoppedCoroutine(firstState, secondState, thirdState, null);
         l4.B_2.x((q4.c_2)this.first, scopeContext, null, job, 2);
         return Unit.INSTANCE;
      }
      case 2: {
         VodItem item = (VodItem)this.first;
         ItemKind movie = ItemKind.MOVIE;
         // Only MOVIE items become a one-entry VodPlay starting at index 0; every other kind is
         // passed unchanged to the third callback.
         if(item.kind == movie) {
            List playList = R2.D_2.C(MediaScreens.buildHistoryEntry(item, (VodDetails)this.second, null, 0));
            VodPlay play = new VodPlay(playList, 0, true);
            ((Function1)this.state).invoke(play);
         } else {
            ((Function1)this.third).invoke(item);
         }
         return Unit.INSTANCE;
      }
      case 3: {
         List before = (List)((I.Z_2)this.state).getValue();
         FavList target = (FavList)this.first;
         Intrinsics.checkNotNullParameter(before, "before");
         Iterator iterator = before.iterator();
         int targetId;
         // The loop assigns targetId on every pass, and at least once even when before is empty,
         // so it is always set before the filters below. For ids [1, 2, 3] and target 2 it stops
         // with i = 1; if no id matches, i becomes -1.
         while(true) {
            boolean hasNext = iterator.hasNext();
            targetId = target.id;
            if(!hasNext) {
               i = -1;
               break;
            }
            if(((FavList)iterator.next()).id == targetId) {
               break;
            }
            i++;
         }
         ArrayList remaining = new ArrayList<>();
         Iterator remainingIterator = before.iterator();
         while(remainingIterator.hasNext()) {
            Object element = remainingIterator.next();
            if(((FavList)element).id != targetId) {
               remaining.add(element);
            }
         }
         // Select the list that took the removed one's place, or the last one.
         ChannelTarget selection;
         if(remaining.isEmpty()) {
            selection = ScreenActions.NONE;
         } else {
            // For [1, 2, 3] with target 2, remaining is [1, 3] and index 1 gives list 3. For
            // target 3, i = 2 is not below the size, and i = -1 is also out of range, so in both
            // cases the O3.o_2.t0 result is used instead.
            Integer nextId = ((FavList)(i >= 0 && i < remaining.size() ? remaining.get(i) : O3.o_2.t0(remaining))).id;
            RowAction rename = RowAction.Rename;
            selection = new ChannelTarget(nextId, rename);
         }
         ((I.Z_2)this.second).setValue(selection);
         // The removal is done a second time on the global flow, because the state list above only
         // fed the selection and may differ from AppState.favListFlow.
         List lists = (List)AppState.favListFlow.getValue();
         Intrinsics.checkNotNullParameter(lists, "lists");
         ArrayList kept = new ArrayList<>();
         for(Object element : lists) {
            if(((FavList)element).id != targetId) {
               kept.add(element);
            }
         }
         AppState.updatePlaylists(kept);
         AppPrefs store = AppState.getStore();
         String lastKey = store.currentProfileKey("lastFavList");
         // The remembered per-profile list key is removed only when it points at the deleted id; a
         // different remembered id, or the -1 default, is left alone.
         if(((SharedPreferences)store.prefs).getInt(lastKey, -1) == targetId) {
            AppPrefs currentStore = AppState.getStore();
            SharedPreferences.Editor editor = ((SharedPreferences)currentStore.prefs).edit();
            editor.remove(currentStore.currentProfileKey("lastFavList"));
            editor.apply();
         }
         ((I.Z_2)this.third).setValue(null);
         return Unit.INSTANCE;
      }
      case 4: {
         List lists = (List)((I.Z_2)this.state).getValue();
         Intrinsics.checkNotNullParameter(lists, "lists");
         // Two or more lists only raise the flag, and the favorite is not changed here; with fewer
         // lists the channel is updated directly and the completion callback runs.
         if(lists.size() >= 2) {
            ((I.Z_2)this.third).setValue(Boolean.TRUE);
         } else {
            AppState.updateFavorites((Channel)this.first);
            ((Function0)this.second).invoke();
         }
         return Unit.INSTANCE;
      }
      case 5: {
         ((I.Z_2)this.state).setValue(null);
         Channel entry = (Channel)this.second;
         Program program = (Program)this.third;
         Function2 onPick = (Function2)this.first;
         CommonKt.dismissDelayed(new DispatchingTask(onPick, entry, program, 11));
         return Unit.INSTANCE;
      }
      case 6: {
         I.Z_2 selected = (I.Z_2)this.state;
         Map value = (Map)selected.getValue();
         // Edits a copy and sets that new map, so the held map instance is never changed in place.
         LinkedHashMap map = new LinkedHashMap<>(value);
         String key = (String)this.first;
         // Toggles the key: if it was present it is simply removed; if remove returns null, the
         // key is added with a label such as "HD (Sports)" for label "HD" and group name "Sports".
         // A key present with a null value is also treated as absent and gets the label.
         if(map.remove(key) == null) {
            map.put(key, ((TeamScore)this.second).name + " (" + ((Game)this.third).league.name + ")");
         }
         selected.setValue(map);
         // The whole updated map is persisted on every toggle, not just the changed key.
         AppState.getStore().saveFavTeams(map);
         return Unit.INSTANCE;
      }
      case 7: {
         Reminders.removeReminder((Reminder)this.first);
         ((I.Z_2)this.state).setValue(null);
         Channel channel = (Channel)this.second;
         I.Z_2 dialogState = (I.Z_2)this.third;
         CommonKt.dismissDelayed(new ChannelStateTask(channel, dialogState, 2));
         return Unit.INSTANCE;
      }
      case 8: {
         GuideEntry entry = (GuideEntry)this.second;
         String entryKey = entry.key;
         GroupVisibilityState picker = (GroupVisibilityState)this.third;
         Collection keys = (Collection)picker.getHiddenGroups();
         CatalogCategory rail = (CatalogCategory)this.first;
         Intrinsics.checkNotNullParameter(rail, "rail");
         Intrinsics.checkNotNullParameter(keys, "keys");
         // Merges the picker's current hidden-group keys into the rail's folder for entryKey and
         // saves the resulting rail; the keys are read before the picker is reset below.
         AppState.saveFolders(rail, FolderUtils.addKeysToFolder(AppState.getRailItems(rail), entryKey, keys));
         String message = "Moved to ".concat(entry.name);
         ((I.Z_2)this.state).setValue(message);
         picker.setHiddenGroups(O3.y_2.j);
         return Unit.INSTANCE;
      }
      case 9: {
         Profile current = (Profile)((I.Z_2)this.state).getValue();
         Intrinsics.checkNotNullParameter(current, "current");
         Profile p = (Profile)this.first;
         Function2 requirePin = (Function2)this.second;
         Intrinsics.checkNotNullParameter(requirePin, "requirePin");
         Function0 done = (Function0)this.third;
         Intrinsics.checkNotNullParameter(done, "done");
         ActionTask apply = new ActionTask(p, 27, done);
         // A PIN is asked for only when moving from a kids profile to a non-kids profile with a
         // different id, and only if a PIN hash is stored; every other switch runs ActionTask mode
         // 27 straight away.
         if(current.kids && !p.kids && !Intrinsics.areEqual(current.id, p.id)) {
            if(AppState.getStore().getPinHash().length() > 0) {
               requirePin.invoke("Leave kids mode", apply);
            } else {
               apply.invoke();
            }
         } else {
            apply.invoke();
         }
         return Unit.INSTANCE;
      }
      case 10: {
         // The name text, the number from I.e0_2.j and the flag are read at click time, so the
         // callback gets the current values rather than those at construction.
         String name = k4.k_2.o1((String)((I.Z_2)this.state).getValue()).toString();
         Long number = ((I.e0_2)this.second).j();
         Boolean value = (Boolean)((I.Z_2)this.third).getValue();
         ((Function3)this.first).invoke(name, number, value);
         return Unit.INSTANCE;
      }
      case 11: {
         String location = k4.k_2.n1(60, k4.k_2.o1((String)((I.Z_2)this.state).getValue()).toString());
         // The location is written before the saved flag is set, and the WeatherLocationSaver job
         // is handed that same holder.
         PrefsWriter.putString((SharedPreferences)((AppPrefs)this.second).prefs, "weatherLoc", location);
         Boolean saved = Boolean.TRUE;
         I.Z_2 savedState = (I.Z_2)this.third;
         savedState.setValue(saved);
         WeatherLocationSaver job = new WeatherLocationSaver(savedState, null);
         l4.B_2.x((CoroutineScope)this.first, null, null, job, 3);
         return Unit.INSTANCE;
      }
      case 12: {
         String value = (String)((I.Z_2)this.state).getValue();
         // A null value starts no job; the text, the context and the status holder are passed to
         // PrefStringLoader.
         if(value != null) {
            Context context = (Context)this.second;
            I.Z_2 statusState = (I.Z_2)this.third;
            PrefStringLoader job = new PrefStringLoader(context, value, statusState);
            l4.B_2.x((q4.c_2)this.first, null, null,
                  (kotlin.jvm.functions.Function2<Object, Object, Object>) (scope, completion) -> job.run((kotlin.coroutines.Continuation) completion), 3);
         }
         return Unit.INSTANCE;
      }
      default: {
         b3.WorkForegroundUpdater updater = (b3.WorkForegroundUpdater)this.first;
         UUID id = (UUID)this.state;
         R2.ForegroundInfo foregroundInfo = (R2.ForegroundInfo)this.second;
         Context context = (Context)this.third;
         String workSpecId = id.toString();
         androidx.work.impl.model.WorkSpec workSpec = updater.c.h(workSpecId);
         // Throws when the work spec cannot be found by id or ComposeUtils.isFinished reports its
         // field b as finished, before any processor state is touched.
         if(workSpec == null || ComposeUtils.isFinished(workSpec.state)) {
            throw new IllegalStateException("Calls to setForegroundAsync() must complete before a ListenableWorker signals completion of work by returning an instance of Result.");
         }
         S2.Processor processor = updater.b;
         // Holds the processor lock while the entry moves from map g to map f, so both maps are
         // updated together. The lock field a is created and acquired only on the first move,
         // while it is still null.
         synchronized(processor.k) {
            R2.u_2.d().e(S2.Processor.l, "Moving WorkSpec (" + workSpecId + ") to the foreground");
            S2.G_2 wrapper = (S2.G_2)processor.g.remove(workSpecId);
            if(wrapper != null) {
               if(processor.a == null) {
                  (processor.a = b3.WakeLocks.newWakeLock(processor.b, "ProcessorForegroundLck")).acquire();
               }
               processor.f.put(workSpecId, wrapper);
               Intent intent = Z2.a_2.b(processor.b, a.a_2.r(wrapper.a), foregroundInfo);
               Context appContext = processor.b;
               // From SDK 26 on the intent goes through W0.a_2.c; older releases call startService
               // directly.
               if(Build.VERSION.SDK_INT >= 26) {
                  W0.a_2.c(appContext, intent);
               } else {
                  appContext.startService(intent);
               }
            }
         }
         // Runs even when the processor had no entry for the id; the notify intent always carries
         // the notification, its id and type, and the work spec's id and generation.
         a3.i_2 generationalId = a.a_2.r(workSpec);
         Intent intent = new Intent(context, SystemForegroundService.class);
         intent.setAction("ACTION_NOTIFY");
         intent.putExtra("KEY_NOTIFICATION_ID", foregroundInfo.a);
         intent.putExtra("KEY_FOREGROUND_SERVICE_TYPE", foregroundInfo.b);
         intent.putExtra("KEY_NOTIFICATION", foregroundInfo.c);
         intent.putExtra("KEY_WORKSPEC_ID", generationalId.a);
         intent.putExtra("KEY_GENERATION", generationalId.b);
         context.startService(intent);
         return null;
      }
      }
   }

   /**
    * Fixes mode 11: first is the scope, second the prefs store, state the location text and third
    * the saved flag.
    */
   public ActionLambda(AppPrefs second, l4.z_2 first, I.Z_2 state, I.Z_2 third) {
      this.mode = 11;
      this.second = second;
      this.first = first;
      this.state = state;
      this.third = third;
   }

   /**
    * The three general constructors set the same five fields and differ only in parameter order;
    * each call site's argument types decide which one is used, so check the order when adding a
    * mode.
    */
   public ActionLambda(I.Z_2 state, Object first, Object second, Object third, int mode) {
      this.mode = mode;
      this.state = state;
      this.first = first;
      this.second = second;
      this.third = third;
   }

   public ActionLambda(Object first, Object second, Object third, I.Z_2 state, int mode) {
      this.mode = mode;
      this.first = first;
      this.second = second;
      this.third = third;
      this.state = state;
   }

   public ActionLambda(Object first, Object state, Object second, Object third, int mode) {
      this.mode = mode;
      this.first = first;
      this.state = state;
      this.second = second;
      this.third = third;
   }
}
