/*
 * Two one-argument callbacks, chosen by the constructor used. The first constructor (mode 0)
 * handles a click on a guide row: it either stores the (Channel, Program) pair to show the
 * program, or plays by calling a Function2 with the channel list and the row index. The second
 * (mode 1) handles key presses on a multiview tile. It uses shared int states for the menu, a
 * marked tile and the active tile, and it can reorder the SnapshotStateList of tiles. Each field
 * holds a different type in each mode, so read it as the constructor stored it.
 */
package app.screens;

import android.view.KeyEvent;

import com.alsavia.tytv.ui.GuideScreenKt;

import app.playlist.ArchiveUrls;
import app.playlist.Channel;
import app.playlist.ChannelHistory;
import app.playlist.PlaylistHelper;
import app.playlist.Program;
import functions.Function1;
import functions.Function2;
import helpers.ShapeHelper;
import intrinsics.Intrinsics;
import keyinput.ButtonHost;
import keyinput.KeyInputEvent;
import lang.Pair;
import lang.Unit;
import recomposer.MutableIntState;
import recomposer.MutableState;
import snapshots.SnapshotStateList;
import text.Regex;

import java.util.List;

/** guide row click (play or show the program) and key handling for multiview tiles */
public final class GuideKeyHandler implements Function1 {
    public final int mode;
    /**
     * The row index passed to the play callback in mode 0; the tile's position in the tile list in
     * mode 1.
     */
    public final int index;
    /**
     * Mode 0: the MutableState whose long value is passed to isAiring; mode 1: the
     * SnapshotStateList of tiles.
     */
    public final Object items;
    /**
     * Mode 0: the state holding the List given to the play callback; mode 1: the MutableIntState
     * passed to openTileMenu.
     */
    public final MutableState focusState;
    /**
     * Mode 0: the Function2 play callback; mode 1: the int state passed to applyTiles as its
     * second argument.
     */
    public final Object positionHolder;
    /**
     * Mode 0: the state that receives the (Channel, Program) pair; mode 1: the index of the marked
     * tile, negative when no tile is marked.
     */
    public final MutableState countState;
    /**
     * Mode 0: the row's Channel; mode 1: the index of the active tile.
     */
    public final Object holder;

    public GuideKeyHandler(MutableState mutableState, Channel channel, Function2 function2, int index, MutableState mutableState2, MutableState mutableState3) {
        this.mode = 0;
        this.items = mutableState;
        this.holder = channel;
        this.positionHolder = function2;
        this.index = index;
        this.focusState = mutableState2;
        this.countState = mutableState3;
    }

    public GuideKeyHandler(int index, MutableIntState mutableState, MutableIntState mutableState2, MutableIntState intCallback, MutableIntState intCallback2, SnapshotStateList coroutineScopeHolder) {
        this.mode = 1;
        this.index = index;
        this.items = coroutineScopeHolder;
        this.focusState = mutableState;
        this.countState = mutableState2;
        this.holder = intCallback;
        this.positionHolder = intCallback2;
    }

    @Override
    public final Object invoke(Object obj) {
        Object obj2 = this.positionHolder;
        Object obj3 = this.holder;
        MutableState mutableState = this.focusState;
        switch (this.mode) {
            case 0:
                Program program = (Program) obj;
                Channel channel = (Channel) obj3;
                // no program, or an airing one on a channel without archive source: play; else show the program
                if (program != null) {
                    boolean playNow = false;
                    // isAiring gets the long stored in items; only an airing program can lead to
                    // play here.
                    if (program.isAiring(((Number) ((MutableState) this.items).getValue()).longValue())) {
                        Regex regex = ArchiveUrls.liveUrlPattern;
                        playNow = !ArchiveUrls.hasSource(channel);
                    }
                    if (!playNow) {
                        Pair pair = new Pair(channel, program);
                        float cellWidth = GuideScreenKt.cellWidth;
                        this.countState.setValue(pair);
                        return Unit.INSTANCE;
                    }
                }
                // Reached when program is null, or when it is airing on a channel with no archive
                // source: the channel is recorded, then playback starts at this row's index.
                ChannelHistory.record(channel);
                float cellWidth = GuideScreenKt.cellWidth;
                ((Function2) obj2).invoke((List) mutableState.getValue(), Integer.valueOf(this.index));
                return Unit.INSTANCE;
            default:
                KeyEvent keyEvent = ((KeyInputEvent) obj).nativeEvent;
                Intrinsics.checkNotNullParameter(keyEvent, "e");
                // Only events whose type matches 2 are handled; every other event returns false.
                if (!ShapeHelper.matches(ButtonHost.eventType(keyEvent), 2)) {
                    return Boolean.FALSE;
                }
                int keyCode = keyEvent.getKeyCode();
                MutableIntState intCallback = (MutableIntState) mutableState;
                int i = this.index;
                boolean z2 = true;
                // z2 says whether the key was used: codes 23, 66, 82 and 165 return true, every
                // other code returns false.
                if (keyCode != 23 && keyCode != 66) {
                    if (keyCode != 82 && keyCode != 165) {
                        z2 = false;
                    } else {
                        ScreenActions.openTileMenu(i, intCallback);
                    }
                } else if (keyEvent.getRepeatCount() <= 0) {
                    MutableIntState intCallback2 = (MutableIntState) this.countState;
                    int i2 = intCallback2.getIntValue();
                    SnapshotStateList coroutineScopeHolder = (SnapshotStateList) this.items;
                    MutableIntState intCallback3 = (MutableIntState) obj2;
                    MutableIntState intCallback4 = (MutableIntState) obj3;
                    // With no tile marked, pressing the active tile opens its menu; pressing any
                    // other tile makes it active and applies the tiles again.
                    if (i2 < 0) {
                        if (intCallback4.getIntValue() == i) {
                            ScreenActions.openTileMenu(i, intCallback);
                        } else {
                            ScreenActions.setActiveTile(i, intCallback4);
                            ScreenActions.applyTiles(coroutineScopeHolder, intCallback3, intCallback4);
                        }
                    } else {
                        // swap the marked tile with this one
                        if (intCallback2.getIntValue() != i) {
                            int size = coroutineScopeHolder.size();
                            int i3 = intCallback2.getIntValue();
                            // The marked index is checked against the list size; a mark outside
                            // the list swaps nothing and is simply cleared below.
                            if (i3 >= 0 && i3 < size) {
                                MultiViewTile multiviewTile = (MultiViewTile) coroutineScopeHolder.get(intCallback2.getIntValue());
                                coroutineScopeHolder.set(intCallback2.getIntValue(), coroutineScopeHolder.get(this.index));
                                coroutineScopeHolder.set(this.index, multiviewTile);
                                // The active index follows its content. With tiles [A,B,C], C
                                // active and B marked, pressing C at index 2 gives [A,C,B] and
                                // makes index 1 active. If the marked tile was itself active, the
                                // pressed index becomes active.
                                int i4 = intCallback4.getIntValue();
                                if (i4 != intCallback2.getIntValue()) {
                                    if (i4 == this.index) {
                                        i = intCallback2.getIntValue();
                                    } else {
                                        i = intCallback4.getIntValue();
                                    }
                                }
                                ScreenActions.setActiveTile(i, intCallback4);
                                ScreenActions.applyTiles(coroutineScopeHolder, intCallback3, intCallback4);
                            }
                        }
                        // The mark is cleared after every press made while a tile is marked,
                        // including a press on the marked tile itself.
                        intCallback2.setIntValue(-1);
                    }
                } else if (keyEvent.getRepeatCount() == 1) {
                    ScreenActions.openTileMenu(i, intCallback);
                }
                return Boolean.valueOf(z2);
        }
    }
}
