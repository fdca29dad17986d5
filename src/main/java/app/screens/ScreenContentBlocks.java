/*
 * Renders one of twelve Compose content blocks, picked by the integer branch: lazy-list items,
 * dialog bodies, a list row, a selectable list and a tab chip. Each instance holds the branch and
 * four untyped slots. invoke(receiver, composer, changed) casts each slot to the type its branch
 * expects, so a slot holding the wrong type fails with a ClassCastException at render time. Every
 * branch first checks that the receiver is not null. It then skips rendering when the change flags
 * and impl.C() allow. Otherwise it emits text, buttons and nested layouts, and reuses callbacks
 * that are rebuilt only when their keys change.
 */
package app.screens;

import android.content.SharedPreferences;

import androidx.compose.foundation.layout.ColumnMeasurePolicy;
import androidx.compose.foundation.layout.RowMeasurePolicy;
import androidx.compose.foundation.lazy.LazyListState;
import androidx.compose.runtime.ComposerImpl;

import app.compose.PrefsWriter;
import app.player.ActionLambda;
import app.player.PlayerTask;
import app.player.SupplierAction;
import app.playlist.AppState;
import app.playlist.Channel;
import app.playlist.FavList;
import app.playlist.Game;
import app.playlist.GroupVisibilityState;
import app.playlist.PlaylistUtils;
import app.playlist.Profile;
import app.playlist.Reminder;
import app.playlist.SportsEntry;
import app.playlist.TeamScore;
import app.tasks.ActionTask;

import com.alsavia.tytv.ui.NavMemoryKt;
import com.alsavia.tytv.ui.Orbit;
import com.alsavia.tytv.ui.ScreenMemo;
import com.alsavia.tytv.ui.ThemeKt;

import java.util.List;
import java.util.Map;
import java.util.Set;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Intrinsics;

/**
 * Composable content blocks shared by several screens; {@code branch} selects which block is rendered.
 */
public final class ScreenContentBlocks implements Function3 {
   /**
    * Fixed at construction. Values 0 through 9 each have a case, 10 goes to
    * invokeInternal$renderPlaylistActions, and any other value, including a negative one, falls to
    * the default Live TV chip.
    */
   public final int branch;
   /**
    * Slot whose type depends on branch. It is usually an I.Z_2 read with getValue(): rows list in
    * 0, lists state in 1, count map in 3, followed-teams map in 4, channel in 5, items in 6,
    * allowed set in 7 and 8, profile in 9, a refreshing flag in 10. In the default branch it is a
    * Function1 that maps a key string to a modifier.
    */
   public final Object source;
   /**
    * Slot whose type depends on branch: a ScreenMemo that may be null in 0, the FavList in 1, an
    * open callback in 2, the list id in 3, a SportRow in 4, a Reminder in 5, a plain List in
    * 6, a Profile in 7, a channel key in 8, a favorites set state in 9, the add callback in 10,
    * and the current BrowseTab in the default branch.
    */
   public final Object target;
   /**
    * Slot whose type depends on branch: focus state in 0, dialog visibility state in 1, the
    * current list id in 3, the favorite id set state in 4, the reminder state in 5, a
    * GroupVisibilityState in 6, a Z.o_2 in 7, the Profile in 8, the playlists state in 9, an
    * l4.z_2 in 10, and the tab selection callback in the default branch.
    */
   public final Object extra;
   /**
    * Slot whose type depends on branch, often a callback: the item callback in 0, a state handed
    * to the delete action in 1, a modifier function in 2, the display name in 3, the Close
    * callback in 4, a state handed to the watch action in 5, a Z.o_2 in 6, the full item list in
    * 7, the card label in 8, the groups state in 9, the backup callback in 10, and the tab key in
    * the default branch.
    */
   public final Object handler;

   /**
    * The parameter order (target, source, extra, handler) differs from the field order. Callers
    * must therefore pass slots by the position declared here. The branch is stored exactly as
    * given.
    */
   public ScreenContentBlocks(Object target, Object source, Object extra, Object handler, int branch) {
      this.branch = branch;
      this.target = target;
      this.source = source;
      this.extra = extra;
      this.handler = handler;
   }

   /**
    * Always builds branch 9. source is the first argument and target the third. All four states
    * are read only as keys that decide when the playlist name is fetched again.
    */
   public ScreenContentBlocks(I.Z_2 source, I.Z_2 extra, I.Z_2 target, I.Z_2 handler) {
      this.branch = 9;
      this.source = source;
      this.extra = extra;
      this.target = target;
      this.handler = handler;
   }

   /**
    * Always builds branch 6. The List goes to target, and the GroupVisibilityState and Z.o_2 go to
    * extra and handler, matching the casts in that case.
    */
   public ScreenContentBlocks(I.Z_2 source, List target, GroupVisibilityState extra, Z.o_2 handler) {
      this.branch = 6;
      this.source = source;
      this.target = target;
      this.extra = extra;
      this.handler = handler;
   }

   /**
    * Takes the branch from its caller. Here the handler slot is typed as N3.c_2, and source and
    * extra as I.Z_2.
    */
   public ScreenContentBlocks(Object target, N3.c_2 handler, I.Z_2 source, I.Z_2 extra, int branch) {
      this.branch = branch;
      this.target = target;
      this.handler = handler;
      this.source = source;
      this.extra = extra;
   }

   /**
    * The fourth argument lands in source, not handler. Only source is typed here; the other three
    * slots accept any object.
    */
   public ScreenContentBlocks(Object target, Object extra, Object handler, I.Z_2 source, int branch) {
      this.branch = branch;
      this.target = target;
      this.extra = extra;
      this.handler = handler;
      this.source = source;
   }

   /**
    * Renders branch 10: a row holding Add playlist, Refresh and Backup & Restore buttons. The
    * refresh label follows the boolean state in source. The refresh click is a ScopeAction (mode
    * 2) over the l4.z_2 in extra, built again only when impl.i(scope) reports a change or the
    * stored value is the I.l_2.a marker. The three buttons are emitted between impl.Y() and the
    * final impl.q(true).
    */
   private final Object invokeInternal$renderPlaylistActions(Object receiver, Object composer, Object changed) {
      v.c_2 itemScope = (v.c_2) receiver;
      ComposerImpl impl = (ComposerImpl) composer;
      int flags = ((Number) changed).intValue();
      // Intrinsics.checkNotNullParameter throws when the scope is null, before any composer call
      // is made.
      Intrinsics.checkNotNullParameter(itemScope, "$this$item");
      // The test looks at bits 0x1 and 0x10 of flags. With flags 16, 16 & 0x11 = 16, so if
      // impl.C() is also true only impl.P() runs and nothing is emitted. Flags 17 or 0 give 17 or
      // 0 and take the rendering path.
      if ((flags & 0x11) == 16 && impl.C()) {
         impl.P();
      } else {
         // A gap of 10 separates the three buttons.
         u.f_2 spacing = u.i_2.g(10);
         U.l_2 modifier = U.l_2.a;
         RowMeasurePolicy policy = u.M_2.b(spacing, U.b_2.s, impl, 6);
         // keyHash is captured before the node is opened, so the comparison further down uses the
         // value from before impl.Y().
         int keyHash = impl.P;
         I.k0_2 locals = impl.n();
         U.o_2 materialized = U.a_2.d(modifier, impl);
         t0.h_2.i.getClass();
         t0.f_2 constructor = t0.g.b;
         // Emit the row layout node.
         impl.Y();
         // impl.O chooses between impl.m(constructor) and impl.h0(). Either way, the setter calls
         // that follow apply to this node.
         if (impl.O) {
            impl.m(constructor);
         } else {
            impl.h0();
         }
         I.d_2.b0(impl, t0.g.f, policy);
         I.d_2.b0(impl, t0.g.e_2, locals);
         t0.e setHash = t0.g.g;
         // The hash is written only when impl.O is true or the stored value differs from keyHash,
         // so an unchanged node skips the write.
         if (impl.O || !Intrinsics.areEqual(impl.L(), keyHash)) {
            ComposeUtils.updateKeyHash(keyHash, impl, keyHash, setHash);
         }
         I.d_2.b0(impl, t0.g.d, materialized);
         // target is cast straight to Function0 with no caching, so a new callback object reaches
         // the button on every render.
         ThemeKt.OrbitButton("Add playlist", (Function0) this.target, null, true, false, null, null, impl, 3078, 116);
         // The label is read from the state on each pass. A true value shows the refreshing text
         // and a false value shows Refresh all.
         String refreshLabel = ((Boolean) ((I.Z_2) this.source).getValue()).booleanValue() ? "Refreshing\u2026" : "Refresh all";
         // This impl.U is matched by the impl.q(false) that comes right after onRefresh is taken.
         // The cached-callback logic sits between the two calls.
         impl.U(1709246128);
         l4.z_2 scope = (l4.z_2) this.extra;
         boolean changedScope = impl.i(scope);
         Object refreshCached = impl.L();
         if (changedScope || refreshCached == I.l_2.a) {
            refreshCached = new LaunchAction(scope, 2);
            impl.e0(refreshCached);
         }
         Function0 onRefresh = (Function0) refreshCached;
         impl.q(false);
         ThemeKt.OrbitButton(refreshLabel, onRefresh, null, false, false, null, null, impl, 0, 124);
         // The backup button gets a fixed tag string attached to its modifier. The Add and Refresh
         // buttons get no tag.
         U.o_2 backupModifier = androidx.compose.ui.platform.a_2.a(modifier, "backup-restore-playlists");
         ThemeKt.OrbitButton("Backup & Restore", (Function0) this.handler, backupModifier, false, false, null, null, impl, 390, 120);
         // This call pairs with impl.Y() above. Any button moved after it would be emitted outside
         // the row.
         impl.q(true);
      }
      return Unit.INSTANCE;
   }

   /**
    * Dispatches on branch. Three values are shared by all cases: modifier is the base U.l_2.a,
    * empty is the I.l_2.a marker compared with impl.L() results to decide when a cached object
    * must be built, and unit is the return value of every branch.
    */
   @Override
   public final Object invoke(Object receiver, Object composer, Object changed) {
      U.l_2 modifier = U.l_2.a;
      I.T_2 empty = I.l_2.a;
      Unit unit = Unit.INSTANCE;
      switch (this.branch) {
      // Branch 0: a horizontal lazy list of rows with padding 28 and spacing 14. When target holds
      // a ScreenMemo, the list state comes from rememberLazyListMemo with key "row:big" and the
      // current row count. Otherwise a state from v.v_2.a is used.
      case 0: {
         v.c_2 itemScope = (v.c_2) receiver;
         ComposerImpl impl = (ComposerImpl) composer;
         int flags = ((Number) changed).intValue();
         Intrinsics.checkNotNullParameter(itemScope, "$this$item");
         if ((flags & 0x11) == 16 && impl.C()) {
            impl.P();
         } else {
            impl.U(1782050379);
            I.Z_2 rowsState = (I.Z_2) this.source;
            ScreenMemo memo = (ScreenMemo) this.target;
            LazyListState remembered;
            // A null memo skips rememberLazyListMemo entirely. The fallback in the next group is
            // what keeps listState non-null.
            if (memo == null) {
               remembered = null;
            } else {
               remembered = NavMemoryKt.rememberLazyListMemo(memo, "row:big", ((List) rowsState.getValue()).size(), impl, 48);
            }
            impl.q(false);
            impl.U(1782050253);
            LazyListState listState = remembered == null ? v.v_2.a(0, impl, 0, 3) : remembered;
            impl.q(false);
            u.I_2 padding = androidx.compose.foundation.layout.a_2.a(28, 0.0F, 2);
            u.f_2 spacing = u.i_2.g(14);
            impl.U(1782058079);
            // The non-short-circuit | makes every impl.g call run on every pass, so all four
            // inputs are checked even after one has already reported a change.
            boolean changedKeys = impl.g(rowsState) | impl.g(memo);
            I.Z_2 focusState = (I.Z_2) this.extra;
            boolean changedKeys1 = changedKeys | impl.g(focusState);
            Function2 onItem = (Function2) this.handler;
            boolean changedKeys2 = changedKeys1 | impl.g(onItem);
            Object content = impl.L();
            if (changedKeys2 || content == empty) {
               // ListContentBuilder mode 2 receives rows, memo, item callback and focus state in
               // that order, which is not the slot order.
               content = new ListContentBuilder(rowsState, memo, onItem, focusState, 2);
               impl.e0(content);
            }
            Function1 rowContent = (Function1) content;
            impl.q(false);
            l0.c_2.c(null, listState, padding, false, spacing, null, null, false, rowContent, impl, 24960, 233);
         }
         return unit;
      }
      // Branch 1: body of a dialog that confirms deleting the FavList in target. It shows a title,
      // a muted explanation, a row with Cancel and Delete, and an effect that gets the shared
      // focus requester.
      case 1: {
         u.s columnScope = (u.s) receiver;
         ComposerImpl impl = (ComposerImpl) composer;
         int flags = ((Number) changed).intValue();
         Intrinsics.checkNotNullParameter(columnScope, "$this$OrbitDialog");
         if ((flags & 0x11) == 16 && impl.C()) {
            impl.P();
         } else {
            impl.U(195988329);
            Object focusCached = impl.L();
            // A new requester comes from rememberFocusRequester only when the stored value is the
            // empty marker. Otherwise the stored one is reused, so Cancel and the effect below
            // share it.
            Z.o_2 focusRequester = (Z.o_2) (focusCached == empty ? PrefsWriter.rememberFocusRequester(impl) : focusCached);
            impl.q(false);
            FavList favList = (FavList) this.target;
            ThemeKt.OrbitText(ComposeUtils.appendAll(new StringBuilder("Delete \""), favList.name, "\"?"), 20, 0L, true, null, 2, impl, 199728, 20);
            Orbit.INSTANCE.getClass();
            ThemeKt.OrbitText("The channels stay in your other lists and in the guide. This only removes the list.", 12, Orbit.getTextMuted(), false, null, 3, impl, 196662, 24);
            RowMeasurePolicy policy = u.M_2.b(u.i_2.g(10), U.b_2.s, impl, 6);
            int keyHash = impl.P;
            I.k0_2 locals = impl.n();
            U.o_2 materialized = U.a_2.d(modifier, impl);
            t0.h_2.i.getClass();
            t0.f_2 constructor = t0.g.b;
            impl.Y();
            if (impl.O) {
               impl.m(constructor);
            } else {
               impl.h0();
            }
            I.d_2.b0(impl, t0.g.f, policy);
            I.d_2.b0(impl, t0.g.e_2, locals);
            t0.e setHash = t0.g.g;
            if (impl.O || !Intrinsics.areEqual(impl.L(), keyHash)) {
               ComposeUtils.updateKeyHash(keyHash, impl, keyHash, setHash);
            }
            I.d_2.b0(impl, t0.g.d, materialized);
            impl.U(1593761566);
            Object cancelCached = impl.L();
            I.Z_2 dialogState = (I.Z_2) this.extra;
            // No key is checked here. The cancel action is built once, over whatever dialogState
            // held on the first pass.
            if (cancelCached == empty) {
               cancelCached = new StateUpdateAction(dialogState, 12);
               impl.e0(cancelCached);
            }
            Function0 onCancel = (Function0) cancelCached;
            impl.q(false);
            // Cancel is the only button given focusRequester. That same requester is passed to the
            // FocusRequestEffect below.
            ThemeKt.OrbitButton("Cancel", onCancel, androidx.compose.ui.focus.a_2.b(modifier, focusRequester), true, false, null, null, impl, 3126, 112);
            impl.U(1593764970);
            I.Z_2 listsState = (I.Z_2) this.source;
            // The delete action is rebuilt when the lists state or the FavList changes. It is
            // built with the FavList, the lists state, the state in handler and the dialog state.
            boolean changedKeys = impl.g(listsState) | impl.i(favList);
            Object deleteCached = impl.L();
            if (changedKeys || deleteCached == empty) {
               deleteCached = new ActionLambda((Object) favList, (Object) listsState, (Object) (I.Z_2) this.handler, (Object) dialogState, 3);
               impl.e0(deleteCached);
            }
            Function0 onDelete = (Function0) deleteCached;
            impl.q(false);
            ThemeKt.OrbitButton("Delete", onDelete, null, false, false, null, null, impl, 6, 124);
            // The effect is built once, when the value returned through
            // PrefsWriter.closeNodeStartGroup is the empty marker. I.d_2.e then receives it with
            // unit as its key.
            Object effectCached = PrefsWriter.closeNodeStartGroup(196009569, impl, true);
            if (effectCached == empty) {
               effectCached = new FocusRequestEffect(focusRequester, null);
               impl.e0(effectCached);
            }
            Function2 focusEffect = (Function2) effectCached;
            impl.q(false);
            I.d_2.e(impl, focusEffect, unit);
         }
         return unit;
      }
      // Branch 2: a profile card in a lazy row. Clicking runs a ClickLambda (mode 8) that wraps
      // the Function1 in target, rebuilt when that function changes. The card modifier comes from
      // calling handler with "rail:profile" and then g.c with 1.0F. The card body is a
      // HomeRowsComposable over the states in source and extra.
      case 2: {
         v.c_2 itemScope = (v.c_2) receiver;
         ComposerImpl impl = (ComposerImpl) composer;
         int flags = ((Number) changed).intValue();
         Intrinsics.checkNotNullParameter(itemScope, "$this$item");
         if ((flags & 0x11) == 16 && impl.C()) {
            impl.P();
         } else {
            impl.U(2091703173);
            Function1 onOpen = (Function1) this.target;
            boolean changedKey = impl.g(onOpen);
            Object clickCached = impl.L();
            if (changedKey || clickCached == empty) {
               clickCached = new ClickLambda(8, onOpen);
               impl.e0(clickCached);
            }
            Function0 onClick = (Function0) clickCached;
            impl.q(false);
            ThemeKt.FocusCard(onClick,
                  androidx.compose.foundation.layout.g.c((U.o_2) ((Function1) this.handler).invoke("rail:profile"), 1.0F),
                  null, false, 0.0F, 1.02F, null,
                  Q.b_2.c(1504471536, new HomeRowsComposable((I.Z_2) this.source, (I.Z_2) this.extra, 0), impl), impl, 12779520, 92);
         }
         return unit;
      }
      // Branch 3: content of a FocusCard showing one list as a row. It holds a marker, a spacer,
      // the name from handler with weight 1, and a channel count only when one is known.
      case 3: {
         u.n_2 boxScope = (u.n_2) receiver;
         ComposerImpl impl = (ComposerImpl) composer;
         int flags = ((Number) changed).intValue();
         Intrinsics.checkNotNullParameter(boxScope, "$this$FocusCard");
         if ((flags & 0x11) == 16 && impl.C()) {
            impl.P();
         } else {
            // 12 serves both as the padding around the row and as the width of the spacer between
            // the marker and the name.
            float gap = 12;
            U.o_2 padded = androidx.compose.foundation.layout.a_2.i(modifier, gap);
            U.f_2 centerVertically = U.b_2.t;
            RowMeasurePolicy policy = u.M_2.b(u.i_2.a, centerVertically, impl, 48);
            int keyHash = impl.P;
            I.k0_2 locals = impl.n();
            U.o_2 materialized = U.a_2.d(padded, impl);
            t0.h_2.i.getClass();
            t0.f_2 constructor = t0.g.b;
            impl.Y();
            if (impl.O) {
               impl.m(constructor);
            } else {
               impl.h0();
            }
            I.d_2.b0(impl, t0.g.f, policy);
            I.d_2.b0(impl, t0.g.e_2, locals);
            t0.e setHash = t0.g.g;
            if (impl.O || !Intrinsics.areEqual(impl.L(), keyHash)) {
               ComposeUtils.updateKeyHash(keyHash, impl, keyHash, setHash);
            }
            I.d_2.b0(impl, t0.g.d, materialized);
            String listId = (String) this.target;
            String currentId = (String) this.extra;
            // The first marker is used when target equals extra. Intrinsics.areEqual also counts
            // two nulls as equal.
            String marker = Intrinsics.areEqual(listId, currentId) ? "\u25cf" : "\u25cb";
            Orbit.INSTANCE.getClass();
            ThemeKt.OrbitText(marker, 15, Orbit.getAccent(), false, null, 0, impl, 48, 56);
            u.a_2.c(androidx.compose.foundation.layout.g.m(modifier, gap), impl);
            // The same comparison is repeated and passed as the fourth OrbitText argument for the
            // name.
            boolean selected = Intrinsics.areEqual(listId, currentId);
            U.o_2 weighted = u.N_2.b(1.0F);
            ThemeKt.OrbitText((String) this.handler, 16, 0L, selected, weighted, 0, impl, 48, 36);
            // The count is looked up by list id in the map from source. A missing id gives null
            // and no suffix; a stored 42 is passed to withSuffix together with " ch".
            Number count = (Integer) ((Map) ((I.Z_2) this.source).getValue()).get(listId);
            // This group is opened whether or not a count exists, so only its contents vary
            // between passes.
            impl.U(-1917582222);
            if (count != null) {
               ThemeKt.OrbitText(ComposeUtils.withSuffix(count.intValue(), " ch"), 12, Orbit.getTextMuted(), false, null, 0, impl, 48, 56);
            }
            impl.q(false);
            impl.q(true);
         }
         return unit;
      }
      // Branch 4: a dialog body for the SportRow in target. It shows the channel name,
      // Follow or Unfollow buttons for both teams when a game is matched, favorites controls, an
      // optional nested lists dialog, and a Close button that receives focus.
      case 4: {
         u.s columnScope = (u.s) receiver;
         ComposerImpl impl = (ComposerImpl) composer;
         int flags = ((Number) changed).intValue();
         Intrinsics.checkNotNullParameter(columnScope, "$this$OrbitDialog");
         if ((flags & 0x11) == 16 && impl.C()) {
            impl.P();
         } else {
            SportRow details = (SportRow) this.target;
            SportsEntry entry = details.entry;
            ThemeKt.OrbitText(PlaylistUtils.displayName(entry.channel.name), 20, 0L, true, null, 0, impl, 3120, 52);
            Game game = details.game;
            if (game != null) {
               impl.U(1869683176);
               AppState appState = AppState.instance;
               // The gameAlerts preference is read with false as its default, so a missing key
               // gives the shorter ending.
               String followHint = "Follow a team: their games go first in Live Sports"
                     .concat(((SharedPreferences) AppState.getStore().prefs).getBoolean("gameAlerts", false)
                     ? " and you get a heads-up when they start." : ".");
               Orbit.INSTANCE.getClass();
               ThemeKt.OrbitText(followHint, 13, Orbit.getTextMuted(), false, null, 2, impl, 196656, 24);
               // The array places secondTeam before firstTeam. Each team gets its own impl.U group
               // and its own toggle action.
               for (TeamScore team : (List<TeamScore>) O3.p_2.Q(new TeamScore[]{game.secondTeam, game.firstTeam})) {
                  // The same key, built from league id, "|" and team id, is used for the map
                  // lookup and is handed to the toggle action. The label and the action therefore
                  // refer to the same entry.
                  String teamKey = ComposeUtils.concat3(game.league.id, "|", team.id);
                  I.Z_2 followedState = (I.Z_2) this.source;
                  String prefix = ((Map) followedState.getValue()).containsKey(teamKey) ? "\u2605 Unfollow " : "\u2606 Follow ";
                  String teamName = team.name;
                  // When k4.k_2.N0 returns true for name, altName is shown instead. The key still
                  // uses team.id.
                  if (k4.k_2.N0(teamName)) {
                     teamName = team.altName;
                  }
                  String label = prefix + teamName;
                  impl.U(851238052);
                  // The toggle is rebuilt when the key, team or game changes. The | ensures all
                  // three checks run.
                  boolean changedKeys = impl.g(teamKey) | impl.g(team) | impl.i(game);
                  Object toggleCached = impl.L();
                  if (changedKeys || toggleCached == empty) {
                     toggleCached = new ActionLambda(teamKey, team, game, followedState, 6);
                     impl.e0(toggleCached);
                  }
                  Function0 onToggle = (Function0) toggleCached;
                  impl.q(false);
                  ThemeKt.OrbitButton(label, onToggle,
                        androidx.compose.foundation.layout.a_2.k(androidx.compose.foundation.layout.g.c(modifier, 1.0F), 0.0F, 3, 1),
                        false, false, null, null, impl, 384, 120);
               }
               impl.q(false);
            } else {
               impl.U(1722902458);
               Orbit.INSTANCE.getClass();
               ThemeKt.OrbitText("No game matched to this channel right now, so there are no teams to follow here. Pick teams in Settings \u203a Favorite teams.",
                     13, Orbit.getTextMuted(), false, null, 3, impl, 196662, 24);
               impl.q(false);
            }
            Channel channel = entry.channel;
            impl.U(1722909182);
            Object dialogCached = impl.L();
            if (dialogCached == empty) {
               // A boolean state that starts false decides whether FavoritesListsDialog is shown.
               // It is created once and reused on later passes.
               dialogCached = I.d_2.P(Boolean.FALSE, I.T_2.o);
               impl.e0(dialogCached);
            }
            I.Z_2 showListsDialog = (I.Z_2) dialogCached;
            // The Boolean read from showListsDialog decides whether the nested dialog is emitted.
            // Its dismiss action is StateResetAction mode 6 on the same state.
            if ((Boolean) PrefsWriter.endGroupReadState(impl, false, 1722910575, showListsDialog)) {
               impl.U(1722911567);
               Object dismissCached = impl.L();
               if (dismissCached == empty) {
                  dismissCached = new StateResetAction(showListsDialog, 6);
                  impl.e0(dismissCached);
               }
               Function0 onDismiss = (Function0) dismissCached;
               impl.q(false);
               SettingsDialogs.FavoritesListsDialog(channel, onDismiss, impl, 48);
            }
            impl.q(false);
            // The label switches on whether channel.getId() is in the id set held by extra.
            String favoriteLabel = ((Set) ((I.Z_2) this.extra).getValue()).contains(channel.getId())
                  ? "\u2605 Remove channel from Favorites" : "\u2606 Add channel to Favorites";
            impl.U(1722915961);
            boolean changedChannel = impl.i(channel);
            Object favoriteCached = impl.L();
            if (changedChannel || favoriteCached == empty) {
               // SupplierAction mode 1 receives both the channel and showListsDialog. It is
               // rebuilt only when the channel changes, since showListsDialog is itself reused.
               favoriteCached = new SupplierAction(channel, showListsDialog, 1);
               impl.e0(favoriteCached);
            }
            Function0 onFavorite = (Function0) favoriteCached;
            impl.q(false);
            U.o_2 fullWidth = androidx.compose.foundation.layout.g.c(modifier, 1.0F);
            float rowPadding = 3;
            ThemeKt.OrbitButton(favoriteLabel, onFavorite, androidx.compose.foundation.layout.a_2.k(fullWidth, 0.0F, rowPadding, 1), false, false, null,
                  null, impl, 384, 120);
            impl.U(1722921806);
            Object listsCached = impl.L();
            if (listsCached == empty) {
               // StateResetAction mode 7 on the same state is the click for the Favorites lists
               // button, which is separate from the mode 6 dismiss.
               listsCached = new StateResetAction(showListsDialog, 7);
               impl.e0(listsCached);
            }
            Function0 onOpenLists = (Function0) listsCached;
            impl.q(false);
            ThemeKt.OrbitButton("Favorites lists\u2026", onOpenLists,
                  androidx.compose.foundation.layout.a_2.k(androidx.compose.foundation.layout.g.c(modifier, 1.0F), 0.0F, rowPadding, 1),
                  false, false, null, null, impl, 438, 120);
            impl.U(1722927699);
            Object closeFocusCached = impl.L();
            Z.o_2 closeFocus = (Z.o_2) (closeFocusCached == empty ? PrefsWriter.rememberFocusRequester(impl) : closeFocusCached);
            impl.q(false);
            // closeFocus is applied first, then full width, then extra padding from a_2.m. This
            // makes Close the only element that FocusRequestEffect can target.
            U.o_2 closeModifier = androidx.compose.foundation.layout.a_2.m(androidx.compose.foundation.layout.g.c(androidx.compose.ui.focus.a_2.b(modifier,
                  closeFocus), 1.0F), 0.0F, 6, 0.0F, 0.0F, 13);
            ThemeKt.OrbitButton("Close", (Function0) this.handler, closeModifier, false, false, null, null, impl, 6, 120);
            impl.U(1722933876);
            Object effectCached = impl.L();
            if (effectCached == empty) {
               effectCached = new FocusRequestEffect(closeFocus, null);
               impl.e0(effectCached);
            }
            Function2 focusEffect = (Function2) effectCached;
            impl.q(false);
            I.d_2.e(impl, focusEffect, unit);
         }
         return unit;
      }
      // Branch 5: a dialog body for the Reminder in target. It shows a heading that depends on
      // whether the start is still ahead, the title, the subtitle with the formatted start time,
      // and then Watch and Dismiss buttons.
      case 5: {
         u.s columnScope = (u.s) receiver;
         ComposerImpl impl = (ComposerImpl) composer;
         int flags = ((Number) changed).intValue();
         Intrinsics.checkNotNullParameter(columnScope, "$this$OrbitDialog");
         if ((flags & 0x11) == 16 && impl.C()) {
            impl.P();
         } else {
            Reminder reminder = (Reminder) this.target;
            // now is taken on every render. A start time equal to now already counts as starting
            // now, and a reminder whose start passes between renders switches heading on the next
            // pass.
            long now = System.currentTimeMillis();
            long startTime = reminder.startTime;
            String heading = startTime > now ? "\ud83d\udd14 Starting soon" : "\ud83d\udd14 Starting now";
            Orbit.INSTANCE.getClass();
            ThemeKt.OrbitText(heading, 14, Orbit.getAccent(), true, null, 0, impl, 3120, 48);
            ThemeKt.OrbitText(reminder.title, 22, 0L, true, null, 2, impl, 199728, 20);
            String timeText = ThemeKt.timeFormatter.format(startTime);
            ThemeKt.OrbitText(reminder.subtitle + " \u00b7 " + timeText, 14, Orbit.getTextMuted(), false, null, 0, impl, 48, 56);
            impl.U(1040185677);
            Object focusCached = impl.L();
            Z.o_2 focusRequester = (Z.o_2) (focusCached == empty ? PrefsWriter.rememberFocusRequester(impl) : focusCached);
            impl.q(false);
            RowMeasurePolicy policy = u.M_2.b(u.i_2.g(10), U.b_2.s, impl, 6);
            int keyHash = impl.P;
            I.k0_2 locals = impl.n();
            U.o_2 materialized = U.a_2.d(modifier, impl);
            t0.h_2.i.getClass();
            t0.f_2 constructor = t0.g.b;
            impl.Y();
            if (impl.O) {
               impl.m(constructor);
            } else {
               impl.h0();
            }
            I.d_2.b0(impl, t0.g.f, policy);
            I.d_2.b0(impl, t0.g.e_2, locals);
            t0.e setHash = t0.g.g;
            if (impl.O || !Intrinsics.areEqual(impl.L(), keyHash)) {
               ComposeUtils.updateKeyHash(keyHash, impl, keyHash, setHash);
            }
            I.d_2.b0(impl, t0.g.d, materialized);
            I.R0_2 channelState = (I.Z_2) this.source;
            Channel channel = (Channel) channelState.getValue();
            impl.U(-1493089510);
            I.Z_2 reminderState = (I.Z_2) this.extra;
            // Watch is emitted only when the channel state holds a channel. The surrounding group
            // is opened either way.
            if (channel != null) {
               impl.U(1467513479);
               boolean changedKeys = impl.g(reminder) | impl.i(channel);
               Object watchCached = impl.L();
               if (changedKeys || watchCached == empty) {
                  // The watch action is rebuilt when the reminder or the channel changes. It also
                  // receives the reminder state and the state in handler.
                  watchCached = new ActionLambda((Object) reminder, (Object) reminderState, (Object) channel, (Object) (I.Z_2) this.handler, 7);
                  impl.e0(watchCached);
               }
               Function0 onWatch = (Function0) watchCached;
               impl.q(false);
               ThemeKt.OrbitButton("\u25b6 Watch", onWatch, androidx.compose.ui.focus.a_2.b(modifier, focusRequester), true, false, null,
                     null, impl, 3078, 112);
            }
            impl.q(false);
            impl.U(-1493081878);
            boolean changedReminder = impl.g(reminder);
            Object dismissCached = impl.L();
            if (changedReminder || dismissCached == empty) {
               dismissCached = new ClearStateLambda(reminder, reminderState, 1);
               impl.e0(dismissCached);
            }
            Function0 onDismiss = (Function0) dismissCached;
            impl.q(false);
            // Exactly one button carries focusRequester: Watch when a channel exists, and Dismiss
            // otherwise. Both checks read the same channel state.
            ThemeKt.OrbitButton("Dismiss", onDismiss,
                  (Channel) channelState.getValue() == null ? androidx.compose.ui.focus.a_2.b(modifier, focusRequester) : modifier, false,
                  false, null, null, impl, 6, 120);
            Object effectCached = PrefsWriter.closeNodeStartGroup(1040202707, impl, true);
            if (effectCached == empty) {
               // DelayedCancel receives the shared requester and is built only once.
               effectCached = new DelayedCancel(focusRequester, null);
               impl.e0(effectCached);
            }
            Function2 focusEffect = (Function2) effectCached;
            impl.q(false);
            I.d_2.e(impl, focusEffect, unit);
         }
         return unit;
      }
      // Branch 6: a lazy list under an OrganizeFrame receiver, with spacing 4. A muted message is
      // added above it when the item state holds an empty list.
      case 6: {
         u.s columnScope = (u.s) receiver;
         ComposerImpl impl = (ComposerImpl) composer;
         int flags = ((Number) changed).intValue();
         Intrinsics.checkNotNullParameter(columnScope, "$this$OrganizeFrame");
         if ((flags & 0x11) == 16 && impl.C()) {
            impl.P();
         } else {
            impl.U(-679593496);
            I.Z_2 itemsState = (I.Z_2) this.source;
            // For an empty list the lazy list below is still emitted, with the same content
            // builder.
            if (((List) itemsState.getValue()).isEmpty()) {
               Orbit.INSTANCE.getClass();
               ThemeKt.OrbitText("Nothing to select here yet.", 14, Orbit.getTextMuted(), false, null, 0, impl, 54, 56);
            }
            impl.q(false);
            u.f_2 spacing = u.i_2.g(4);
            impl.U(-679588431);
            boolean changedState = impl.g(itemsState);
            List items = (List) this.target;
            // Only the item state and the items list are keys. A change to extra or handler alone
            // keeps the previous ListContentBuilder.
            boolean changedKeys = changedState | impl.i(items);
            Object content = impl.L();
            if (changedKeys || content == empty) {
               content = new ListContentBuilder(itemsState, items, (GroupVisibilityState) this.extra, (Z.o_2) this.handler, 6);
               impl.e0(content);
            }
            Function1 listContent = (Function1) content;
            impl.q(false);
            l0.c_2.b(null, null, null, false, spacing, null, null, false, listContent, impl, 24576, 239);
         }
         return unit;
      }
      // Branch 7: a header row for a profile's allowed channels. It holds an EmptyPlaylists.ProfileAvatar
      // element, a spacer of 12, a weighted column with title and count, and an Allow none button.
      case 7: {
         v.c_2 itemScope = (v.c_2) receiver;
         ComposerImpl impl = (ComposerImpl) composer;
         int flags = ((Number) changed).intValue();
         Intrinsics.checkNotNullParameter(itemScope, "$this$item");
         if ((flags & 0x11) == 16 && impl.C()) {
            impl.P();
         } else {
            U.f_2 centerVertically = U.b_2.t;
            RowMeasurePolicy policy = u.M_2.b(u.i_2.a, centerVertically, impl, 48);
            int keyHash = impl.P;
            I.k0_2 locals = impl.n();
            U.o_2 materialized = U.a_2.d(modifier, impl);
            t0.h_2.i.getClass();
            t0.f_2 constructor = t0.g.b;
            impl.Y();
            if (impl.O) {
               impl.m(constructor);
            } else {
               impl.h0();
            }
            // The setters are kept in locals because the nested column below reuses them, along
            // with constructor.
            t0.e setPolicy = t0.g.f;
            I.d_2.b0(impl, setPolicy, policy);
            t0.e setLocals = t0.g.e_2;
            I.d_2.b0(impl, setLocals, locals);
            t0.e setHash = t0.g.g;
            if (impl.O || !Intrinsics.areEqual(impl.L(), keyHash)) {
               ComposeUtils.updateKeyHash(keyHash, impl, keyHash, setHash);
            }
            t0.e setModifier = t0.g.d;
            I.d_2.b0(impl, setModifier, materialized);
            Profile profile = (Profile) this.target;
            EmptyPlaylists.ProfileAvatar(profile, 0, impl, 0, 2);
            u.a_2.c(androidx.compose.foundation.layout.g.m(modifier, 12), impl);
            U.o_2 weighted = u.N_2.b(1.0F);
            // Emit the nested column node holding the title and summary.
            ColumnMeasurePolicy columnPolicy = u.q_2.a(u.i_2.b, U.b_2.v, impl, 0);
            int columnKeyHash = impl.P;
            I.k0_2 columnLocals = impl.n();
            U.o_2 columnModifier = U.a_2.d(weighted, impl);
            impl.Y();
            if (impl.O) {
               impl.m(constructor);
            } else {
               impl.h0();
            }
            I.d_2.b0(impl, setPolicy, columnPolicy);
            I.d_2.b0(impl, setLocals, columnLocals);
            if (impl.O || !Intrinsics.areEqual(impl.L(), columnKeyHash)) {
               ComposeUtils.updateKeyHash(columnKeyHash, impl, columnKeyHash, setHash);
            }
            I.d_2.b0(impl, setModifier, columnModifier);
            ThemeKt.OrbitText(ComposeUtils.appendAll(new StringBuilder("What can "), profile.name, " watch?"), 26, 0L, true, null, 0, impl,
                  3120, 52);
            I.R0_2 allowedState = (I.Z_2) this.source;
            // Counts the allowed set in source against the list in handler. For example, 3 allowed
            // and 10 items give "3 of 10 allowed".
            String summary = ((Set) allowedState.getValue()).size() + " of " + ((List) this.handler).size() + " allowed";
            Orbit.INSTANCE.getClass();
            ThemeKt.OrbitText(summary, 13, Orbit.getTextMuted(), false, null, 0, impl, 48, 56);
            // This call closes the column. Allow none is then emitted in the outer row, which the
            // last impl.q(true) closes.
            impl.q(true);
            impl.U(1983720926);
            boolean changedKeys = impl.g(allowedState) | impl.i(profile);
            Object noneCached = impl.L();
            if (changedKeys || noneCached == empty) {
               // ActionTask mode 28 receives the profile and the allowed state, and is rebuilt
               // when either changes.
               noneCached = new ActionTask(profile, 28, allowedState);
               impl.e0(noneCached);
            }
            Function0 onAllowNone = (Function0) noneCached;
            impl.q(false);
            // The Z.o_2 in extra is applied to this button through
            // androidx.compose.ui.focus.a_2.b.
            ThemeKt.OrbitButton("Allow none", onAllowNone, androidx.compose.ui.focus.a_2.b(modifier, (Z.o_2) this.extra), false, false, null,
                  null, impl, 6, 120);
            impl.q(true);
         }
         return unit;
      }
      // Branch 8: one channel as a FocusCard toggle. isAllowed is whether the key in target is in
      // the allowed set. PlayerTask receives that value, so impl.h(isAllowed) is one of the keys
      // and the action is rebuilt whenever membership flips. Without that key a click would act on
      // the old value.
      case 8: {
         v.c_2 itemScope = (v.c_2) receiver;
         ComposerImpl impl = (ComposerImpl) composer;
         int flags = ((Number) changed).intValue();
         Intrinsics.checkNotNullParameter(itemScope, "$this$item");
         if ((flags & 0x11) == 16 && impl.C()) {
            impl.P();
         } else {
            I.Z_2 allowedState = (I.Z_2) this.source;
            Set allowed = (Set) allowedState.getValue();
            String channelKey = (String) this.target;
            boolean isAllowed = allowed.contains(channelKey);
            impl.U(1983735836);
            boolean changedState = impl.g(allowedState);
            Profile profile = (Profile) this.extra;
            boolean changedKeys = changedState | impl.i(profile) | impl.h(isAllowed) | impl.g(channelKey);
            Object toggleCached = impl.L();
            if (changedKeys || toggleCached == empty) {
               toggleCached = new PlayerTask(isAllowed, channelKey, allowedState, profile, 2);
               impl.e0(toggleCached);
            }
            Function0 onToggle = (Function0) toggleCached;
            impl.q(false);
            // ScoreCardContent receives the label from handler and the same isAllowed flag, so the
            // card body and the click agree.
            ThemeKt.FocusCard(onToggle, androidx.compose.foundation.layout.g.c(modifier, 1.0F), null, true, 0.0F, 1.01F, null,
                  Q.b_2.c(-925039187, new ScoreCardContent((String) this.handler, isAllowed), impl), impl, 12782640, 84);
         }
         return unit;
      }
      // Branch 9: a status line naming the selected playlist. The four state values serve only as
      // keys. When any of them changes, AppState.getSelectedPlaylistName() is called again;
      // otherwise the stored name is reused.
      case 9: {
         v.c_2 itemScope = (v.c_2) receiver;
         ComposerImpl impl = (ComposerImpl) composer;
         int flags = ((Number) changed).intValue();
         Intrinsics.checkNotNullParameter(itemScope, "$this$item");
         if ((flags & 0x11) == 16 && impl.C()) {
            impl.P();
         } else {
            Profile profile = (Profile) ((I.Z_2) this.source).getValue();
            List playlists = (List) ((I.Z_2) this.extra).getValue();
            Set favorites = (Set) ((I.Z_2) this.target).getValue();
            List groups = (List) ((I.Z_2) this.handler).getValue();
            impl.U(161990750);
            boolean changedKeys = impl.g(profile) | impl.g(playlists);
            boolean changedKeys1 = impl.g(favorites) | changedKeys;
            boolean changedKeys2 = impl.g(groups) | changedKeys1;
            Object nameCached = impl.L();
            if (changedKeys2 || nameCached == empty) {
               AppState appState = AppState.instance;
               nameCached = AppState.getSelectedPlaylistName();
               impl.e0(nameCached);
            }
            String playlistName = (String) nameCached;
            impl.q(false);
            // The exact text "All playlists" is replaced by a longer phrase. Any other name goes
            // through String.valueOf, so a null name prints as "null".
            String showing = "Showing: "
                  + String.valueOf(Intrinsics.areEqual(playlistName, "All playlists") ? "All playlists combined" : playlistName)
                  + "  \u00b7  favorites and groups are kept per playlist";
            Orbit.INSTANCE.getClass();
            ThemeKt.OrbitText(showing, 13, Orbit.getTextMuted(), false, null, 0, impl, 48, 56);
         }
         return unit;
      }
      case 10:
         return invokeInternal$renderPlaylistActions(receiver, composer, changed);
      // Every branch other than 0 to 10 renders the Live TV chip. It is selected when target is
      // BrowseTab.LIVE, compared by reference. Its modifier comes from calling source with
      // "t:tab:live".
      default: {
         v.c_2 itemScope = (v.c_2) receiver;
         ComposerImpl impl = (ComposerImpl) composer;
         int flags = ((Number) changed).intValue();
         Intrinsics.checkNotNullParameter(itemScope, "$this$item");
         if ((flags & 0x11) == 16 && impl.C()) {
            impl.P();
         } else {
            BrowseTab liveTab = BrowseTab.LIVE;
            boolean selected = (BrowseTab) this.target == liveTab;
            U.o_2 tabModifier = (U.o_2) ((Function1) this.source).invoke("t:tab:live");
            impl.U(-361520888);
            Function1 onSelect = (Function1) this.extra;
            boolean changedSelect = impl.g(onSelect);
            String tabKey = (String) this.handler;
            // StringDeliverAction mode 1 passes the tab key from handler to the callback in extra.
            // It is rebuilt when either of them changes.
            boolean changedKeys = changedSelect | impl.g(tabKey);
            Object selectCached = impl.L();
            if (changedKeys || selectCached == empty) {
               selectCached = new StringDeliverAction(1, tabKey, onSelect);
               impl.e0(selectCached);
            }
            Function0 onClick = (Function0) selectCached;
            impl.q(false);
            TvScreensKt.ChipButton("Live TV", selected, tabModifier, null, onClick, impl, 6, 8);
         }
         return unit;
      }
      }
   }
}
