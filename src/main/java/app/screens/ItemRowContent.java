/*
 * Builds one cell for a media item, with kind fixed at construction choosing both the expected
 * item type and the card. Kinds 0 and 2 take a VodItem and draw MediaCard; kind 1 and every other
 * value take a ResumeEntry and draw HistoryCard. Each branch folds checks on the item and the
 * modifier into a flags word n, and may skip all work through C() and P(). Otherwise it reads back
 * or builds a primary action that captures onAction and the item, and a secondary action that
 * captures only the item, then passes both to the card.
 */
package app.screens;

import androidx.compose.runtime.ComposerImpl;

import app.playlist.ResumeEntry;
import app.playlist.VodItem;

import core.Unit;

import functions.FiveArgFunction;
import functions.Function0;
import functions.Function1;

import intrinsics.Intrinsics;

import recomposer.ComposerEmpty;
import recomposer.ComposerEmpty2;

import ui.Modifier;

public final class ItemRowContent implements kotlin.jvm.functions.Function5<Integer, Object, Modifier, Object, Integer, Object> {
    /**
     * Also picks the tag given to ActionInvoker, ReleaseAction, ShowStateAction and ResetAction.
     * For example, kind 2 uses 5 and 4.
     */
    public final int kind;
    public final Function1 onAction;

    public ItemRowContent(final int kind, final Function1 onAction) {
        this.kind = kind;
        this.onAction = onAction;
    }

    @Override
    public final Object invoke(Integer index, Object item, Modifier modifier, Object composer, Integer changed) {
        switch (kind) {
            case 0: {
                // The cast throws ClassCastException if the item passed in does not match the type
                // this kind expects.
                final VodItem vodItem = (VodItem) item;
                final ComposerImpl composerImpl = (ComposerImpl) composer;
                int intValue = changed.intValue();
                Intrinsics.checkNotNullParameter(vodItem, "m");
                Intrinsics.checkNotNullParameter(modifier, "md");
                int n;
                // When bits 4 and 5 (mask 48) are both clear, bit 5 is set if g(vodItem) returns
                // true and bit 4 otherwise. A caller that already filled these bits keeps its own
                // value.
                if ((intValue & 48) == 0) {
                    n = (composerImpl.g(vodItem) ? 32 : 16) | intValue;
                } else {
                    n = intValue;
                }
                // Same scheme for the modifier in bits 7 and 8 (mask 384): 256 when g(modifier)
                // returns true, else 128.
                if ((intValue & 384) == 0) {
                    n |= composerImpl.g(modifier) ? 256 : 128;
                }

                // 1169 is bits 0, 4, 7 and 10, and 1168 is the same without bit 0. With intValue
                // 1024 and both g() calls false, n is 1024|16|128 = 1168, so C() decides. If
                // either g() returns true, 32 replaces 16 or 256 replaces 128, a masked bit drops
                // out, and the body always runs. With intValue 0, n is 144 and the body also runs.
                if ((n & 1169) == 1168 && composerImpl.C()) {
                    composerImpl.P();
                } else {
                    composerImpl.U(1119321047);
                    final Function1 onAction = this.onAction;
                    final boolean actionChanged = composerImpl.g(onAction);
                    // itemFlags keeps bits 4 to 6. It equals 32 exactly when bit 5 is on and bits
                    // 4 and 6 are off.
                    final int itemFlags = n & 0x70;
                    // The non-short-circuit | means g(onAction) runs even when itemFlags is
                    // already 32.
                    final boolean invalid = actionChanged | itemFlags == 32;
                    Object clickAction = composerImpl.L();
                    final ComposerEmpty empty = ComposerEmpty2.EMPTY;
                    // The primary action captures both onAction and the item, so it is rebuilt
                    // when either one is flagged or EMPTY was read back.
                    if (invalid || clickAction == empty) {
                        clickAction = new ActionInvoker(onAction, vodItem, 1);
                        composerImpl.e0(clickAction);
                    }
                    final Function0 function0 = (Function0) clickAction;
                    composerImpl.q(false);
                    composerImpl.U(1119321924);
                    Object secondaryAction = composerImpl.L();
                    // The secondary action captures only the item, so a change of onAction alone
                    // never rebuilds it.
                    if (itemFlags == 32 || secondaryAction == empty) {
                        secondaryAction = new ReleaseAction(vodItem, 1);
                        composerImpl.e0(secondaryAction);
                    }
                    final Function0 onSecondary = (Function0) secondaryAction;
                    composerImpl.q(false);
                    // n>>3 & 0xe moves bits 4 to 6 down to bits 1 to 3, 0x30 is always added, and
                    // n<<6 & 0xe000 moves bits 7 to 9 up to bits 13 to 15. For n = 144 this gives
                    // 2 | 0x30 | 0x2000 = 8242.
                    MediaScreens.MediaCard(vodItem, true, function0, onSecondary, modifier, composerImpl, n >> 3 & 0xe | 0x30 | n << 6 & 0xe000);
                }
                return Unit.INSTANCE;
            }

            case 1: {
                // Mirrors kind 0 for a ResumeEntry, using tag 0 for ShowStateAction and
                // ResetAction and drawing HistoryCard.
                final ResumeEntry resumeEntry = (ResumeEntry) item;
                final ComposerImpl composerImpl = (ComposerImpl) composer;
                int intValue = changed.intValue();
                Intrinsics.checkNotNullParameter(resumeEntry, "e");
                Intrinsics.checkNotNullParameter(modifier, "m");
                int n;
                if ((intValue & 48) == 0) {
                    n = (composerImpl.g(resumeEntry) ? 32 : 16) | intValue;
                } else {
                    n = intValue;
                }
                if ((intValue & 384) == 0) {
                    n |= composerImpl.g(modifier) ? 256 : 128;
                }

                if ((n & 1169) == 1168 && composerImpl.C()) {
                    composerImpl.P();
                } else {
                    composerImpl.U(1119189067);
                    final Function1 onAction = this.onAction;
                    final boolean actionChanged = composerImpl.g(onAction);
                    final int itemFlags = n & 0x70;
                    final boolean invalid = actionChanged | itemFlags == 32;
                    Object clickAction = composerImpl.L();
                    final ComposerEmpty empty = ComposerEmpty2.EMPTY;
                    if (invalid || clickAction == empty) {
                        clickAction = new ShowStateAction(onAction, resumeEntry, 0);
                        composerImpl.e0(clickAction);
                    }
                    final Function0 function0 = (Function0) clickAction;
                    composerImpl.q(false);
                    composerImpl.U(1119190566);
                    Object secondaryAction = composerImpl.L();
                    if (itemFlags == 32 || secondaryAction == empty) {
                        secondaryAction = new ResetAction(resumeEntry, 0);
                        composerImpl.e0(secondaryAction);
                    }
                    final Function0 onSecondary = (Function0) secondaryAction;
                    composerImpl.q(false);
                    // The item bits move as in kind 0, and n<<3 & 0x1c00 moves bits 7 to 9 up to
                    // bits 10 to 12, with no constant added. For n = 144 this gives 2 | 1024 =
                    // 1026.
                    MediaScreens.HistoryCard(resumeEntry, function0, onSecondary, modifier, composerImpl, n >> 3 & 0xe | n << 3 & 0x1c00);
                }
                return Unit.INSTANCE;
            }

            case 2: {
                // Repeats kind 0 step for step. Only the action tags (5 and 4) and the U() keys
                // differ.
                final VodItem vodItem = (VodItem) item;
                final ComposerImpl composerImpl = (ComposerImpl) composer;
                int intValue = changed.intValue();
                Intrinsics.checkNotNullParameter(vodItem, "mv");
                Intrinsics.checkNotNullParameter(modifier, "md");
                int n;
                if ((intValue & 48) == 0) {
                    n = (composerImpl.g(vodItem) ? 32 : 16) | intValue;
                } else {
                    n = intValue;
                }
                if ((intValue & 384) == 0) {
                    n |= composerImpl.g(modifier) ? 256 : 128;
                }

                if ((n & 1169) == 1168 && composerImpl.C()) {
                    composerImpl.P();
                } else {
                    composerImpl.U(1729435457);
                    final Function1 onAction = this.onAction;
                    final boolean actionChanged = composerImpl.g(onAction);
                    final int itemFlags = n & 0x70;
                    final boolean invalid = actionChanged | itemFlags == 32;
                    Object clickAction = composerImpl.L();
                    final ComposerEmpty empty = ComposerEmpty2.EMPTY;
                    if (invalid || clickAction == empty) {
                        clickAction = new ActionInvoker(onAction, vodItem, 5);
                        composerImpl.e0(clickAction);
                    }
                    final Function0 function0 = (Function0) clickAction;
                    composerImpl.q(false);
                    composerImpl.U(1729436366);
                    Object secondaryAction = composerImpl.L();
                    if (itemFlags == 32 || secondaryAction == empty) {
                        secondaryAction = new ReleaseAction(vodItem, 4);
                        composerImpl.e0(secondaryAction);
                    }
                    final Function0 onSecondary = (Function0) secondaryAction;
                    composerImpl.q(false);
                    MediaScreens.MediaCard(vodItem, true, function0, onSecondary, modifier, composerImpl, n >> 3 & 0xe | 0x30 | n << 6 & 0xe000);
                }
                return Unit.INSTANCE;
            }

            default: {
                // Any kind other than 0, 1 or 2 lands here and repeats kind 1 with tag 1 for both
                // actions. An unexpected kind therefore still expects a ResumeEntry.
                final ResumeEntry resumeEntry = (ResumeEntry) item;
                final ComposerImpl composerImpl = (ComposerImpl) composer;
                int intValue = changed.intValue();
                Intrinsics.checkNotNullParameter(resumeEntry, "e");
                Intrinsics.checkNotNullParameter(modifier, "md");
                int n;
                if ((intValue & 48) == 0) {
                    n = (composerImpl.g(resumeEntry) ? 32 : 16) | intValue;
                } else {
                    n = intValue;
                }
                if ((intValue & 384) == 0) {
                    n |= composerImpl.g(modifier) ? 256 : 128;
                }

                if ((n & 1169) == 1168 && composerImpl.C()) {
                    composerImpl.P();
                } else {
                    composerImpl.U(1729377908);
                    final Function1 onAction = this.onAction;
                    final boolean actionChanged = composerImpl.g(onAction);
                    final int itemFlags = n & 0x70;
                    final boolean invalid = actionChanged | itemFlags == 32;
                    Object clickAction = composerImpl.L();
                    final ComposerEmpty empty = ComposerEmpty2.EMPTY;
                    if (invalid || clickAction == empty) {
                        clickAction = new ShowStateAction(onAction, resumeEntry, 1);
                        composerImpl.e0(clickAction);
                    }
                    final Function0 function0 = (Function0) clickAction;
                    composerImpl.q(false);
                    composerImpl.U(1729379407);
                    Object secondaryAction = composerImpl.L();
                    if (itemFlags == 32 || secondaryAction == empty) {
                        secondaryAction = new ResetAction(resumeEntry, 1);
                        composerImpl.e0(secondaryAction);
                    }
                    final Function0 onSecondary = (Function0) secondaryAction;
                    composerImpl.q(false);
                    MediaScreens.HistoryCard(resumeEntry, function0, onSecondary, modifier, composerImpl, n >> 3 & 0xe | n << 3 & 0x1c00);
                }
                return Unit.INSTANCE;
            }
        }
    }
}
