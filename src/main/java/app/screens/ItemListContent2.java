/*
 * Draws one row of a lazy list for a given index, in a mode fixed by the constructor used. Mode 0
 * shows an Episode as a themed button. It finds the ResumeEntry in selectedState whose id matches
 * the entry at the same index in referenceItems, and attaches focusRequester and the key handler
 * only to index 0. Mode 1 shows a GroupInfo as a nav item and marks it selected when its id equals
 * focusedKey. In both modes the click and focus callbacks are rebuilt only when their inputs
 * change, and each row registers a restore key through NavMemoryKt.rememberFocus.
 */
package app.screens;

import androidx.compose.runtime.ComposerImpl;

import com.alsavia.tytv.ui.HomeScreenKt;
import com.alsavia.tytv.ui.NavMemoryKt;
import com.alsavia.tytv.ui.ScreenMemo;
import com.alsavia.tytv.ui.ThemeKt;

import java.util.Iterator;
import java.util.List;

import app.playlist.Episode;
import app.playlist.GroupInfo;
import app.playlist.ItemKind;
import app.playlist.ResumeEntry;
import app.playlist.VodItem;

public final class ItemListContent2 extends c4.l_2 implements b4.g {
  /**
   * The first constructor sets 0 and the second sets 1; any value other than 0 takes the group
   * branch.
   */
  public final int mode;
  public final List items;
  public final b4.c_2 onClick;
  public final List referenceItems;
  public final ScreenMemo memo;
  public final Z.o_2 focusRequester;
  /**
   * In mode 0 this holds the key handler, cast to b4.c_2 when used; in mode 1 it holds the
   * selected group id, cast to String.
   */
  public final Object focusedKey;
  public final I.Z_2 selectedState;
  /**
   * In mode 0 this is a VodItem and in mode 1 an ItemKind; each branch casts it to its own type.
   */
  public final Object state;

  public ItemListContent2(List items, b4.c_2 onClick, List referenceItems, ScreenMemo memo, Z.o_2 focusRequester,
      b4.c_2 keyHandler, I.Z_2 selectedState, VodItem vod) {
    super(4);
    this.mode = 0;
    this.items = items;
    this.onClick = onClick;
    this.referenceItems = referenceItems;
    this.memo = memo;
    this.focusRequester = focusRequester;
    focusedKey = keyHandler;
    this.selectedState = selectedState;
    state = vod;
  }

  public ItemListContent2(List items, String focusedKey, Z.o_2 focusRequester, ItemKind state, List referenceItems,
      ScreenMemo memo, b4.c_2 onClick, I.Z_2 selectedState) {
    super(4);
    this.mode = 1;
    this.items = items;
    this.focusedKey = focusedKey;
    this.focusRequester = focusRequester;
    this.state = state;
    this.referenceItems = referenceItems;
    this.memo = memo;
    this.onClick = onClick;
    this.selectedState = selectedState;
  }

  @Override
  public final Object f(Object scopeArg, Object indexArg, Object composerArg, Object changedArg) {
    switch (mode) {
      case 0:
        {
          v.c_2 itemScope = (v.c_2) scopeArg;
          int index = ((Number) indexArg).intValue();
          ComposerImpl composer = (ComposerImpl) composerArg;
          int changedIn = ((Number) changedArg).intValue();
          int changed;
          // When the caller passed no scope bits, composer.g picks 4 or 2; the index bits are
          // filled the same way with 32 or 16.
          if ((changedIn & 6) == 0) {
            changed = (composer.g(itemScope) ? 4 : 2) | changedIn;
          } else {
            changed = changedIn;
          }
          if ((changedIn & 0x30) == 0) {
            changed |= composer.e(index) ? 32 : 16;
          }
          if ((changed & 0x93) != 146 || !composer.C()) {
            Episode episode = (Episode) items.get(index);
            composer.U(352231391);
            // The search takes the first entry whose id equals the id of the entry at the same
            // index in referenceItems. entry stays null when nothing matches or selectedState is
            // empty. referenceItems needs at least index+1 entries, or get throws.
            Iterator iterator = ((List) selectedState.getValue()).iterator();
            List references = this.referenceItems;
            Object entry;
            do {
              if (!iterator.hasNext()) {
                entry = null;
                break;
              }
              entry = iterator.next();
            } while (!c4.k_2.a(((ResumeEntry) entry).id, ((ResumeEntry) references.get(index)).id));
            ResumeEntry resumeEntry = (ResumeEntry) entry;
            composer.U(1258289606);
            b4.c_2 onClickHandler = onClick;
            boolean handlerChanged = composer.g(onClickHandler) | composer.i(references);
            // The click action is rebuilt when the index, onClick or references change, so it
            // never keeps a stale index.
            boolean invalid = ((changed & 0x70 ^ 0x30) > 32 && composer.e(index) || (changed & 0x30) == 32) | handlerChanged;
            Object next = composer.L();
            if (invalid || next == I.l_2.a) {
              next = new EpisodeClickAction(index, onClickHandler, references);
              composer.e0(next);
            }
            b4.a_2 onFocus = (b4.a_2) next;
            composer.q(false);
            U.o_2 modifier = U.l_2.a;
            // Example: an episode with id 42 at index 3 gives ep:42#3, so equal ids at different
            // positions still get distinct keys.
            String restoreKey = "ep:" + episode.id + "#" + index;
            // Only index 0 gets the focus requester and the key handler; every other row uses the
            // plain modifier.
            ThemeKt.ThemedButton(onFocus,
                androidx.compose.foundation.layout.g.c(NavMemoryKt.rememberFocus(modifier, memo, restoreKey), 1.0F)
                    .e(index == 0
                        ? androidx.compose.ui.input.key.a_2.b(androidx.compose.ui.focus.a_2.b(modifier, focusRequester),
                            (b4.c_2) focusedKey)
                        : modifier),
                null, true, 0.0F, 1.01F, null,
                Q.b_2.c(1966232951, new ScreenContent(episode, resumeEntry, (VodItem) state, 9), composer), composer,
                12782592, 84);
            composer.q(false);
          } else {
            composer.P();
          }
          return N3.p_2.a;
        }
      default:
        {
          v.c_2 itemScope = (v.c_2) scopeArg;
          int index = ((Number) indexArg).intValue();
          ComposerImpl composer = (ComposerImpl) composerArg;
          int changedIn = ((Number) changedArg).intValue();
          int changed;
          if ((changedIn & 6) == 0) {
            changed = (composer.g(itemScope) ? 4 : 2) | changedIn;
          } else {
            changed = changedIn;
          }
          if ((((changedIn & 0x30) == 0 ? changed | (composer.e(index) ? 32 : 16) : changed) & 0x93) == 146 && composer.C()) {
            composer.P();
          } else {
            GroupInfo group = (GroupInfo) items.get(index);
            composer.U(1700860486);
            String title = group.title;
            String focusedId = (String) focusedKey;
            String id = group.id;
            // selected and focused both compare focusedKey with the group id, so focusedKey must
            // be non-null or equals throws.
            boolean selected = focusedId.equals(id);
            int count = group.count;
            Integer countValue = count;
            // A negative count is passed as null, so -1 becomes null while 0 stays 0.
            Integer shownCount = count >= 0 ? countValue : null;
            composer.U(1994531271);
            boolean groupChanged = composer.g(group);
            Object next = composer.L();
            I.T_2 empty = I.l_2.a;
            if (groupChanged || next == empty) {
              next = new ResetStateAction(group, selectedState, 2);
              composer.e0(next);
            }
            b4.a_2 onDone = (b4.a_2) next;
            composer.q(false);
            boolean focused = focusedId.equals(id);
            U.o_2 modifier = U.l_2.a;
            // Only the row whose id equals focusedKey gets focusRequester, so with unique ids at
            // most one row in the list holds it.
            if (focused) {
              modifier = androidx.compose.ui.focus.a_2.b(modifier, focusRequester);
            }
            composer.U(1994539704);
            ItemKind kind = (ItemKind) state;
            boolean kindChanged = composer.g(kind) | composer.g(group);
            List references = this.referenceItems;
            // The focus handler captures kind, group and references; a change in any of them
            // replaces it.
            boolean selectChanged = kindChanged | composer.i(references);
            Object next2 = composer.L();
            if (selectChanged || next2 == empty) {
              next2 = new GuideSelectHandler(kind, group, references, 1);
              composer.e0(next2);
            }
            b4.c_2 onFocusChanged = (b4.c_2) next2;
            composer.q(false);
            U.o_2 focusObserved = androidx.compose.ui.focus.a_2.c(modifier, onFocusChanged);
            // Example: a group id news gives the restore key r:g:news.
            String restoreKey = ComposeHelpers.concat("r:g:", id);
            U.o_2 restored = NavMemoryKt.rememberFocus(focusObserved, memo, restoreKey);
            composer.U(1994543563);
            b4.c_2 onClickHandler = onClick;
            boolean clickChanged = composer.g(onClickHandler) | composer.g(group);
            Object next3 = composer.L();
            // The open action is rebuilt when onClick or the group changes, so it always carries
            // the current group.
            if (clickChanged || next3 == empty) {
              next3 = new StringCallbackAction(onClickHandler, group, 3);
              composer.e0(next3);
            }
            b4.a_2 onOpen = (b4.a_2) next3;
            composer.q(false);
            HomeScreenKt.navItem(title, null, selected, shownCount, 0L, onDone, restored, onOpen, composer, 48, 16);
            composer.q(false);
          }
          return N3.p_2.a;
        }
    }
  }
}
