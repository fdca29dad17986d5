/*
 * Draws a full-size box with an Orbit background colour, a top bar that holds the title and a
 * ScreenContent3 body, and then one player view chosen from the current value of screenState. The
 * constructor only stores the states and callbacks it is given. invoke forwards most of them
 * unchanged into ScreenContent3. screenState is handed both to the body and to the player
 * callbacks, and its value decides whether MultiView, PlayerScreen or VodPlayerScreen content is
 * added, or nothing. Each callback is reused from the value read by L(); a new one is built only
 * when that value is the I.l_2.a sentinel or, for the player callbacks, when
 * composer.g(currentScreen) returns true.
 */
package app.screens;

import androidx.compose.foundation.layout.FillElement;
import androidx.compose.runtime.ComposerImpl;

import app.player.LivePlayer;
import app.player.VodPlay;
import app.playlist.DispatchLambda;
import app.tasks.ActionTask;
import com.alsavia.tytv.ui.Orbit;
import com.alsavia.tytv.ui.Screen;

import java.util.List;

public final class EditScreenContent implements b4.e {
    public final I.Z_2 nameState;
    public final R.e topBar;
    public final String title;
    public final LivePlayer viewModel;
    public final b4.e onAction;
    public final Screen screen;
    public final Screen parentScreen;
    public final b4.e onNavigate;
    public final b4.c_2 onRename;
    public final b4.c_2 onToggle;
    public final b4.c_2 onSelect;
    public final b4.c_2 onDelete;
    public final b4.e onConfirm;
    public final b4.c_2 onMove;
    public final b4.c_2 onReorder;
    public final I.Z_2 selectedIds;
    public final I.Z_2 queryState;
    public final I.Z_2 pinState;
    public final I.Z_2 screenState;
    public final I.Z_2 lockState;
    public final I.Z_2 dialogState;

    /**
     * All twenty-one arguments are stored as given, with no null checks. The order of the b4.c_2
     * arguments fixes which one becomes onRename, onToggle, onSelect, onDelete, onMove and
     * onReorder, so callers must keep that order.
     */
    public EditScreenContent(I.Z_2 nameState, R.e topBarInstance, String title, LivePlayer livePlayer, b4.e onAction, Screen screen, Screen parentScreen, b4.e function2Nav, b4.c_2 function1a, b4.c_2 function1b, b4.c_2 function1c, b4.c_2 function1d, b4.e function2Confirm, b4.c_2 function1e, b4.c_2 function1f, I.Z_2 selectedIds, I.Z_2 query, I.Z_2 pin, I.Z_2 screenState, I.Z_2 lock, I.Z_2 dialogState) {
        this.nameState = nameState;
        this.topBar = topBarInstance;
        this.title = title;
        this.viewModel = livePlayer;
        this.onAction = onAction;
        this.screen = screen;
        this.parentScreen = parentScreen;
        this.onNavigate = function2Nav;
        this.onRename = function1a;
        this.onToggle = function1b;
        this.onSelect = function1c;
        this.onDelete = function1d;
        this.onConfirm = function2Confirm;
        this.onMove = function1e;
        this.onReorder = function1f;
        this.selectedIds = selectedIds;
        this.queryState = query;
        this.pinState = pin;
        this.screenState = screenState;
        this.lockState = lock;
        this.dialogState = dialogState;
    }

    @Override
    public final Object invoke(Object receiver, Object arg) {
        ComposerImpl composer = (ComposerImpl) receiver;
        int cacheFlags = ((Number) arg).intValue();
        // Drawing is skipped only when the low two bits of the flags equal 2 and composer.C() is
        // true. For example, flags 2 with C() true return right after P(), while flags 3 always
        // draw.
        if (((cacheFlags & 3) == 2) && composer.C()) {
            composer.P();
            return N3.p_2.a;
        }

        FillElement fillMax = androidx.compose.foundation.layout.g.c;
        Orbit.instance.getClass();
        U.o_2 fillMaxModifier = androidx.compose.foundation.a_2.b(fillMax, Orbit.backgroundColor(), b0.J_2.a);

        composer.U(-293924245);
        I.Z_2 nameStateLocal = this.nameState;
        Object cacheValue = composer.L();
        I.T_2 composerEmpty = I.l_2.a;

        // The name-change callback wraps nameState and is built once. After e0 stores it, later
        // runs read the same instance back from L().
        if (cacheValue == composerEmpty) {
            cacheValue = new ValueSetterLambda(nameStateLocal, 27);
            composer.e0(cacheValue);
        }

        b4.c_2 onNameChanged = (b4.c_2) cacheValue;
        composer.q(false);

        U.o_2 focusModifier = androidx.compose.ui.focus.a_2.c(fillMaxModifier, onNameChanged);

        r0.F_2 boxPolicy = androidx.compose.foundation.layout.b_2.e(U.b_2.j, false);

        int hashCounter = composer.P;
        I.k0_2 localMap = composer.n();

        U.o_2 columnModifier = U.a_2.d(focusModifier, composer);

        t0.h_2.i.getClass();

        t0.f_2 layoutNodeFactory = t0.g.b;
        composer.Y();

        // The node setup runs in a fixed order: Y(), then m with the t0.g.b factory when
        // composer.O is set or h0 otherwise, then the policy, the local map, the key hash and the
        // modifier. The q(true) at the end pairs with this Y().
        if (composer.O) {
            composer.m(layoutNodeFactory);
        } else {
            composer.h0();
        }

        t0.e nodeSetter = t0.g.f;
        I.d_2.b0(composer, nodeSetter, boxPolicy);

        t0.e nodeSetterContext = t0.g.e_2;
        I.d_2.b0(composer, nodeSetterContext, localMap);

        t0.e setHashCounter = t0.g.g;
        // The composite key hash is written when composer.O is set or when the value from L()
        // differs from hashCounter, so an unchanged hash is not written again.
        if (composer.O || !c4.k_2.a(composer.L(), hashCounter)) {
            ComposeHelpers.setCompositeKeyHash(hashCounter, composer, hashCounter, setHashCounter);
        }

        t0.e nodeSetterModifier = t0.g.d;
        I.d_2.b0(composer, nodeSetterModifier, columnModifier);

        I.Z_2 screenStateLocal = this.screenState;
        I.Z_2 dialogStateLocal = this.dialogState;

        Q.a_2 lambda = Q.b_2.c(-1934307184, new ScreenContent3(
                this.screen,
                this.viewModel,
                this.parentScreen,
                this.onNavigate,
                this.onRename,
                this.onToggle,
                this.onSelect,
                this.onDelete,
                this.onAction,
                this.onConfirm,
                this.onMove,
                this.onReorder,
                (runtime.MutableValue) this.selectedIds,
                (runtime.MutableValue) this.queryState,
                (runtime.MutableValue) this.pinState,
                (runtime.MutableValue) screenStateLocal,
                (runtime.MutableValue) this.lockState,
                (runtime.MutableValue) dialogStateLocal
        ), composer);

        String titleStr = this.title;
        int titleFlags = 48;
        // The top bar gets the title and the built body lambda; 48 is passed through unchanged as
        // its flag argument.
        this.topBar.f(titleStr, lambda, composer, titleFlags);

        // This is read after the top bar is emitted, so any player content below is added after it
        // inside the same box.
        Screen currentScreen = (Screen) screenStateLocal.getValue();

        if (currentScreen instanceof MultiView) {
            composer.U(1040035593);

            MultiView multiView = (MultiView) currentScreen;
            Object channels = multiView.channels;
            int itemsRequired = 0;
            composer.U(1040036739);

            boolean changedFlag = composer.g(currentScreen);
            Object valueInComposer = composer.L();

            // The ActionTask is rebuilt when g returns true for the current screen object or when
            // the read value is still the sentinel; otherwise the earlier one is reused. Each
            // player branch uses the same pattern with its own ActionTask variant.
            if (changedFlag || valueInComposer == composerEmpty) {
                MultiView mv = (MultiView) currentScreen;
                valueInComposer = new ActionTask(mv, 21, screenStateLocal);
                composer.e0(valueInComposer);
            }

            b4.a_2 onItemsChanged = (b4.a_2) valueInComposer;
            composer.q(false);

            // itemsRequired stays 0, so MultiViewContents.content always receives a zero flag. The channels
            // field is cast to List without a check.
            MultiViewContents.content((List) channels, onItemsChanged, composer, itemsRequired);
            composer.q(false);

        } else if (currentScreen instanceof PlayerScreen) {
            composer.U(1040038808);

            PlayerScreen playerScreen = (PlayerScreen) currentScreen;
            Object channels = playerScreen.list;
            composer.U(1040040067);

            boolean changedFlag = composer.g(currentScreen);
            Object valueInComposer = composer.L();

            if (changedFlag || valueInComposer == composerEmpty) {
                PlayerScreen ps = (PlayerScreen) currentScreen;
                valueInComposer = new ActionTask(ps, 22, screenStateLocal);
                composer.e0(valueInComposer);
            }

            b4.a_2 onBack = (b4.a_2) valueInComposer;
            composer.q(false);

            // A second cached value holds the play callback, a DispatchLambda built from the same
            // screen and screenState. The back and play callbacks are therefore rebuilt
            // independently of each other.
            composer.U(1040041897);
            boolean changedFlag2 = composer.g(currentScreen);
            Object valueInComposer2 = composer.L();

            if (changedFlag2 || valueInComposer2 == composerEmpty) {
                PlayerScreen ps = (PlayerScreen) currentScreen;
                valueInComposer2 = new DispatchLambda(ps, 21, screenStateLocal);
                composer.e0(valueInComposer2);
            }

            b4.c_2 onPlay = (b4.c_2) valueInComposer2;
            composer.q(false);

            app.player.PlayerScreen.PlayerContent(this.viewModel, (List) channels, playerScreen.index, onBack, onPlay, this.onAction, playerScreen.seedBackups, composer, 196616);
            composer.q(false);

        } else if (currentScreen instanceof VodPlayerScreen) {
            composer.U(1040052177);

            VodPlayerScreen vodPlayer = (VodPlayerScreen) currentScreen;
            VodPlay vodData = vodPlayer.play;
            composer.U(1040053571);

            boolean changedFlag = composer.g(currentScreen);
            Object valueInComposer = composer.L();

            if (changedFlag || valueInComposer == composerEmpty) {
                VodPlayerScreen vp = (VodPlayerScreen) currentScreen;
                valueInComposer = new ActionTask(vp, 23, screenStateLocal);
                composer.e0(valueInComposer);
            }

            b4.a_2 onBack = (b4.a_2) valueInComposer;
            composer.q(false);

            app.player.PlayerScreen.VodPlayerContent(this.viewModel, vodData, onBack, composer, 72);
            composer.q(false);

        } else {
            // A screen of any other type still makes a U call matched by q(false), which keeps
            // every branch's U and q calls paired before the final q(true).
            composer.U(-2118037489);
            composer.q(false);
        }

        composer.q(true);
        return N3.p_2.a;
    }
}
