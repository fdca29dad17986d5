/*
 * Builds the app's root composable screen. MainContent first reads the license flow and, when it
 * is false, shows only a locked screen. Otherwise it keeps the current Screen in one remembered
 * state and hands that state, plus several smaller ones, to effect and callback objects that read
 * and write them. The main body is composed through EditScreenContent. After it come the
 * per-screen back handler, the mini player, the scores overlay, the reminder and confirm dialogs
 * and the bottom actions. MiniPlayerOverlay draws a box holding the mini player only while a
 * picture-in-picture channel is set and the caller does not hide it.
 */
package com.alsavia.tytv.ui;

import app.tasks.ActionTask;

import back.BackHandlers;

import callbacks.Callback0;
import callbacks.Callback1;
import callbacks.Callback2;

import checks.Checks;

import flow.ReadableFlow;

import flowstate.FlowStates;

import lambdas.ComposableLambdas;

import layoutui.Alignments;
import layoutui.ModifierMaterializer;
import layoutui.UiModifier;

import app.license.LicenseManager;

import lifecycle.LifecycleLocals;

import measure.LayoutPolicy;

import node.NodeFactory;
import node.NodeOps;
import node.NodeSetter;

import platform.PlatformLocals;
import platform.WindowInfo;
import platform.WindowInfoImpl;

import app.player.DefaultActions;
import app.player.LivePlayer;
import app.player.Mood;
import app.player.PlayerLambda;

import app.playlist.AppState;
import app.playlist.Channel;
import app.playlist.ChannelActionFunction;
import app.playlist.DispatchLambda;
import app.playlist.DispatchLambda2;
import app.playlist.Profile;
import app.playlist.Reminder;

import recomposer.ComposeNodeHelper;
import recomposer.ComposerEmpty;
import recomposer.ComposerEmptyHolder;
import recomposer.IntStateHolder;
import recomposer.LocalKey;
import recomposer.LocalValuesMap;
import recomposer.MutableValueState;
import recomposer.ReadOnlyState;
import recomposer.RestartScope;

import rememberutil.RememberGroups;

import saved.ScreenStateHolder;

import savedremember.ScreenStateHolders;

import app.screens.KeyCommandDispatcher;
import app.screens.AddPlaylistScreen;
import app.screens.AutoplayLastChannel;
import app.screens.BackupScreen;
import app.screens.CatchupLaunchAction;
import app.screens.ClearFlagEffect;
import app.screens.ClearStateLambda;
import app.screens.AccountAction;
import app.screens.CategoryClickAction;
import app.screens.EditScreenContent;
import screens.ComposeNodes;
import app.screens.ConfirmDialog;
import app.screens.DecoderStateUpdater;
import app.screens.HomeScreen;
import app.screens.Scoreboard;
import app.screens.InteractionTracker;
import app.screens.KidsAllowScreen;
import app.screens.MainContentLambda;
import app.screens.MessageHost;
import app.screens.MovieDetailScreen;
import app.screens.MultiView;
import app.screens.NavigationRouteCollector;
import app.screens.PipHelper;
import app.screens.PipOverlayCheck;
import app.screens.PlayerScreen;
import app.screens.ProfilePickerScreen;
import app.screens.ProfilesScreen;
import app.screens.RecordingWatcher;
import app.screens.ScreenContentBlocks;
import app.screens.SetupIpRefresher;
import app.screens.StateFetcher;
import app.screens.RootOverlays;
import app.screens.RouteHandler;
import app.screens.ScreenActions;
import app.screens.ScreenSaverTask;
import app.screens.ScreenStateSync;
import app.screens.ScreenWrapper;
import app.screens.SetMovieFlagAction;
import app.screens.ShowDetailScreen;
import app.screens.StateResetAction;
import app.screens.TeamsScreen;
import app.screens.TrailerUrlOpener;
import app.screens.TransientScreenLogger;
import app.screens.UnderlayPauseJob;
import app.screens.UpdateCheckTask;
import app.screens.ValueSetterLambda;
import app.screens.VodPlayerScreen;

import values.UnitKey;
import values.ValuePair;

import android.app.Activity;
import android.content.Context;

import androidx.compose.foundation.layout.FillElement;
import androidx.compose.foundation.layout.g;
import androidx.compose.runtime.ComposerImpl;
import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt;
import androidx.lifecycle.u_2;

import java.util.List;

/**
 * Has no fields; every value MainContent and MiniPlayerOverlay rely on is remembered in the
 * composition or read from flows, so both functions can be re-entered with only their arguments.
 */
public abstract class MainActivityKt {
    /**
     * composeRoot is captured by RecordingWatcher and by both restart blocks. changed carries the
     * caller's flags, and dirty extends them with one result derived from composeRoot.
     */
    public static final void MainContent(Callback1 composeRoot, ComposerImpl composerImpl, int changed) {
        composerImpl.W(1558757131);
        int dirty;
        if ((changed & 6) == 0) {
            // Worked example: with changed = 0, dirty becomes 4 when the check on composeRoot
            // returns true and 2 when it returns false. If the caller already set either bit of
            // mask 6, changed is used unchanged.
            dirty = (composerImpl.i(composeRoot) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        // Worked example: dirty = 2 or 6 gives low bits 2, so the skip branch is taken only if C()
        // is also true. dirty = 4 gives 0, so the body always runs.
        if ((dirty & 3) == 2 && composerImpl.C()) {
            composerImpl.P();
        } else {
            ComposerEmpty empty = ComposerEmptyHolder.empty;
            // The license flow is read before anything else is remembered. While it is false, none
            // of the states or effects below are created, and the function returns after the
            // locked screen.
            ReadOnlyState unlocked = FlowStates.collect(LicenseManager.unlocked, composerImpl);
            composerImpl.U(-1747119193);
            if (!(Boolean) unlocked.getValue()) {
                composerImpl.U(-1747117479);
                // The locked action is created once and reused on later compositions. The same
                // DefaultActions(7) construction is built again separately for the home back
                // handler further down.
                Object lockedActionValue = composerImpl.L();
                if (lockedActionValue == empty) {
                    lockedActionValue = new DefaultActions(7);
                    composerImpl.e0(lockedActionValue);
                }
                Callback0 lockedAction = (Callback0) lockedActionValue;
                composerImpl.q(false);
                ScreenActions.LockedScreen(lockedAction, composerImpl, 6);
                composerImpl.q(false);
                RestartScope lockedScope = composerImpl.u();
                if (lockedScope != null) {
                    // The early return still registers a restart block with the original
                    // composeRoot and changed. It is tagged 0 here, while the normal exit at the
                    // end of the function uses 1.
                    lockedScope.updateBlock = new ScreenWrapper(b4.c_2.of(composeRoot), changed, 0);
                }
                return;
            }
            composerImpl.q(false);
            FlowStates.collect(LicenseManager.expired, composerImpl);
            composerImpl.U(-1747110846);
            Object screenValue = composerImpl.L();
            ComposerEmpty policy = ComposerEmpty.structuralPolicy;
            if (screenValue == empty) {
                // screenState starts on HomeScreen.INSTANCE and is the central value. Nearly every
                // effect, callback, back action and the composed body either read it or receive it
                // to replace it.
                screenValue = ComposeNodeHelper.stateOf(HomeScreen.INSTANCE, policy);
                composerImpl.e0(screenValue);
            }
            MutableValueState screenState = (MutableValueState) screenValue;
            Object navValue = RememberGroups.restartGroupRemembered(-1747108571, composerImpl, false);
            if (navValue == empty) {
                // navState starts null. It is passed only to the body and to the AccountAction
                // used as the back action on TeamsScreen.
                navValue = ComposeNodeHelper.stateOf(null, policy);
                composerImpl.e0(navValue);
            }
            MutableValueState navState = (MutableValueState) navValue;
            Object homeRouteValue = RememberGroups.restartGroupRemembered(-1747104488, composerImpl, false);
            if (homeRouteValue == empty) {
                // homeRoute starts as the literal "__home__" and is passed to RouteHandler and to
                // the body.
                homeRouteValue = ComposeNodeHelper.stateOf("__home__", policy);
                composerImpl.e0(homeRouteValue);
            }
            MutableValueState homeRoute = (MutableValueState) homeRouteValue;
            composerImpl.q(false);
            MutableValueState favs = FlowStates.collect(AppState.channels, composerImpl);
            MutableValueState games = FlowStates.collect(AppState.games, composerImpl);
            ReadableFlow favoriteState = AppState.favoriteState;
            FlowStates.collect(favoriteState, composerImpl);
            // The value of this state is the current Profile: its kids flag
            // hides the scores overlay, and the state object itself is checked when deciding
            // whether to rebuild dispatch.
            ReadOnlyState reminders = FlowStates.collect(AppState.meChannelState, composerImpl);
            composerImpl.U(-1747094316);
            Object expandedValue = composerImpl.L();
            if (expandedValue == empty) {
                // expanded starts false and is only handed to AutoplayLastChannel.
                expandedValue = ComposeNodeHelper.stateOf(Boolean.FALSE, policy);
                composerImpl.e0(expandedValue);
            }
            MutableValueState expanded = (MutableValueState) expandedValue;
            Object navigationVisibleValue = RememberGroups.restartGroupRemembered(-1747089145, composerImpl, false);
            if (navigationVisibleValue == empty) {
                // With more than one entry the flag from the activity decides; otherwise always visible.
                boolean visible;
                // Worked example: a list of two entries makes the start value
                // MainActivity.bootOpenPending, while an empty or one-entry list makes it true. It
                // is computed only on first creation, so later list changes do not recompute it;
                // only the objects given isNavigationVisible can change it afterwards.
                if (((List) favoriteState.getValue()).size() > 1) {
                    visible = MainActivity.bootOpenPending;
                } else {
                    visible = true;
                }
                navigationVisibleValue = ComposeNodeHelper.stateOf(visible, policy);
                composerImpl.e0(navigationVisibleValue);
            }
            MutableValueState isNavigationVisible = (MutableValueState) navigationVisibleValue;
            composerImpl.q(false);
            UnitKey unit = UnitKey.INSTANCE;
            composerImpl.U(-1747085632);
            Object clearFlagValue = composerImpl.L();
            if (clearFlagValue == empty) {
                clearFlagValue = new ClearFlagEffect(isNavigationVisible, screenState, null);
                composerImpl.e0(clearFlagValue);
            }
            Callback2 clearFlagEffect = (Callback2) clearFlagValue;
            composerImpl.q(false);
            // Launched with the constant UnitKey.INSTANCE as its key, unlike the effects further
            // down, which are keyed on the current screen, route or flags.
            ComposeNodeHelper.launchEffect(composerImpl, clearFlagEffect, unit);
            composerImpl.U(-1747081458);
            Object loadErrorValue = composerImpl.L();
            if (loadErrorValue == empty) {
                // Starts null. Later it holds a ValuePair whose first element is a dialog title
                // and whose second is a Callback0, and a non-null value shows ConfirmDialog near
                // the end of the function.
                loadErrorValue = ComposeNodeHelper.stateOf(null, policy);
                composerImpl.e0(loadErrorValue);
            }
            MutableValueState loadError = (MutableValueState) loadErrorValue;
            Object startTokenLoadValue = RememberGroups.restartGroupRemembered(-1747077853, composerImpl, false);
            if (startTokenLoadValue == empty) {
                // startTokenLoad is created once around loadError and shared by dispatch,
                // RouteHandler and the body, so all three use the same instance.
                startTokenLoadValue = new CatchupLaunchAction(loadError, 1);
                composerImpl.e0(startTokenLoadValue);
            }
            Callback2 startTokenLoad = (Callback2) startTokenLoadValue;
            composerImpl.q(false);
            composerImpl.U(-1747073888);
            // dispatch captures the reminders state object, so it is rebuilt when the check on
            // that object is true. startTokenLoad and screenState are remembered once and need no
            // check.
            boolean remindersChanged = composerImpl.g(reminders);
            Object dispatchValue = composerImpl.L();
            if (remindersChanged || dispatchValue == empty) {
                dispatchValue = new DispatchLambda2(startTokenLoad, reminders, screenState, 5);
                composerImpl.e0(dispatchValue);
            }
            Callback1 dispatch = (Callback1) dispatchValue;
            composerImpl.q(false);
            List favoriteList = (List) favs.getValue();
            Boolean navigationVisible = (Boolean) isNavigationVisible.getValue();
            composerImpl.U(-1747063025);
            boolean favsChanged = composerImpl.g(favs);
            Object autoplayValue = composerImpl.L();
            // AutoplayLastChannel is rebuilt only when the check on favs is true, but it is
            // launched with two keys: the current favorites list and the navigation flag read just
            // above.
            if (favsChanged || autoplayValue == empty) {
                autoplayValue = new AutoplayLastChannel(isNavigationVisible, expanded, favs, screenState, null);
                composerImpl.e0(autoplayValue);
            }
            Callback2 autoplay = (Callback2) autoplayValue;
            composerImpl.q(false);
            ComposeNodeHelper.launchEffectForKeys(favoriteList, navigationVisible, autoplay, composerImpl);
            composerImpl.U(-1747042508);
            Object dismissedValue = composerImpl.L();
            if (dismissedValue == empty) {
                // Starts false and is shared by ScreenStateSync, RouteHandler and the body, which
                // all receive the same holder.
                dismissedValue = ComposeNodeHelper.stateOf(Boolean.FALSE, policy);
                composerImpl.e0(dismissedValue);
            }
            MutableValueState screensaverDismissed = (MutableValueState) dismissedValue;
            composerImpl.q(false);
            // The next four effects (ScreenStateSync, NavigationRouteCollector,
            // DecoderStateUpdater and SetMovieFlagAction) are each keyed on a fresh read of the
            // current Screen. Each is created only once, because it captures only remembered
            // holders.
            Screen syncKey = (Screen) screenState.getValue();
            composerImpl.U(-1747040506);
            Object syncValue = composerImpl.L();
            if (syncValue == empty) {
                syncValue = new ScreenStateSync(screenState, screensaverDismissed, null);
                composerImpl.e0(syncValue);
            }
            Callback2 screenSync = (Callback2) syncValue;
            composerImpl.q(false);
            ComposeNodeHelper.launchEffect(composerImpl, screenSync, syncKey);
            composerImpl.U(-1747038243);
            Object pendingChannelValue = composerImpl.L();
            if (pendingChannelValue == empty) {
                // pendingChannel starts null. While it holds a Channel, ChannelDialog is composed
                // further down, and its dismiss lambda receives this same holder.
                pendingChannelValue = ComposeNodeHelper.stateOf(null, policy);
                composerImpl.e0(pendingChannelValue);
            }
            MutableValueState pendingChannel = (MutableValueState) pendingChannelValue;
            composerImpl.q(false);
            MutableValueState titles = FlowStates.collect(AppState.routeRequest, composerImpl);
            String route = (String) titles.getValue();
            composerImpl.U(-1747030206);
            // RouteHandler captures the route state and dispatch, so it is rebuilt when either
            // check is true. The current route string read above is its launch key.
            boolean routeChanged = composerImpl.g(titles) | composerImpl.g(dispatch);
            Object routeValue = composerImpl.L();
            if (routeChanged || routeValue == empty) {
                routeValue = new RouteHandler(b4.c_2.of(dispatch), b4.e.of(startTokenLoad), titles, screenState, screensaverDismissed, homeRoute,
                        pendingChannel, null);
                composerImpl.e0(routeValue);
            }
            Callback2 routeHandler = (Callback2) routeValue;
            composerImpl.q(false);
            ComposeNodeHelper.launchEffect(composerImpl, routeHandler, route);
            Screen routeCollectorKey = (Screen) screenState.getValue();
            composerImpl.U(-1746915660);
            Object routeCollectorValue = composerImpl.L();
            if (routeCollectorValue == empty) {
                routeCollectorValue = new NavigationRouteCollector(screenState, null);
                composerImpl.e0(routeCollectorValue);
            }
            Callback2 routeCollector = (Callback2) routeCollectorValue;
            composerImpl.q(false);
            ComposeNodeHelper.launchEffect(composerImpl, routeCollector, routeCollectorKey);
            Screen decoderKey = (Screen) screenState.getValue();
            composerImpl.U(-1746907741);
            Object decoderValue = composerImpl.L();
            if (decoderValue == empty) {
                decoderValue = new DecoderStateUpdater(screenState, null);
                composerImpl.e0(decoderValue);
            }
            Callback2 decoderUpdater = (Callback2) decoderValue;
            composerImpl.q(false);
            ComposeNodeHelper.launchEffect(composerImpl, decoderUpdater, decoderKey);
            Screen movieFlagKey = (Screen) screenState.getValue();
            composerImpl.U(-1746900236);
            Object movieFlagValue = composerImpl.L();
            if (movieFlagValue == empty) {
                movieFlagValue = new SetMovieFlagAction(screenState, null);
                composerImpl.e0(movieFlagValue);
            }
            Callback2 movieFlagAction = (Callback2) movieFlagValue;
            composerImpl.q(false);
            ComposeNodeHelper.launchEffect(composerImpl, movieFlagAction, movieFlagKey);
            MutableValueState interactionActive = FlowStates.collect(InteractionTracker.active, composerImpl);
            boolean hideChrome;
            // Worked example: HomeScreen gives false; a PlayerScreen, VodPlayerScreen or MultiView
            // gives true. The flag drives ScreenSaverTask and suppresses IdleOverlay.
            if (!((Screen) screenState.getValue() instanceof PlayerScreen)
                    && !((Screen) screenState.getValue() instanceof VodPlayerScreen)
                    && !((Screen) screenState.getValue() instanceof MultiView)) {
                hideChrome = false;
            } else {
                hideChrome = true;
            }
            Boolean hideChromeKey = hideChrome;
            composerImpl.U(-1746886520);
            boolean hideChromeChanged = composerImpl.h(hideChrome);
            Object screenSaverValue = composerImpl.L();
            // ScreenSaverTask holds the boolean by value, so it must be rebuilt when the flag
            // flips; otherwise it would keep the old value.
            if (hideChromeChanged || screenSaverValue == empty) {
                screenSaverValue = new ScreenSaverTask(hideChrome, null);
                composerImpl.e0(screenSaverValue);
            }
            Callback2 screenSaverTask = (Callback2) screenSaverValue;
            composerImpl.q(false);
            ComposeNodeHelper.launchEffect(composerImpl, screenSaverTask, hideChromeKey);
            composerImpl.U(-1746873786);
            Object pendingScreenValue = composerImpl.L();
            if (pendingScreenValue == empty) {
                // pendingScreen starts null and is shared between RecordingWatcher and
                // PlayerDisposer.
                pendingScreenValue = ComposeNodeHelper.stateOf(null, policy);
                composerImpl.e0(pendingScreenValue);
            }
            MutableValueState pendingScreen = (MutableValueState) pendingScreenValue;
            composerImpl.q(false);
            Screen recordingKey = (Screen) screenState.getValue();
            composerImpl.U(-1746866493);
            // Worked example: dirty = 4 gives (4 & 0xe) = 4, so the value is true; dirty = 2 gives
            // 2, and dirty = 6 gives 6, both false. RecordingWatcher is rebuilt only in the true
            // case, because it captures composeRoot.
            boolean rootChanged = (dirty & 0xe) == 4;
            Object recordingValue = composerImpl.L();
            if (rootChanged || recordingValue == empty) {
                recordingValue = new RecordingWatcher(composeRoot, screenState, pendingScreen, null);
                composerImpl.e0(recordingValue);
            }
            Callback2 recordingWatcher = (Callback2) recordingValue;
            composerImpl.q(false);
            ComposeNodeHelper.launchEffect(composerImpl, recordingWatcher, recordingKey);
            LocalKey contextLocal = AndroidCompositionLocals_androidKt.b;
            Context context = (Context) composerImpl.l(contextLocal);
            composerImpl.U(-1746837561);
            Object controllerValue = composerImpl.L();
            if (controllerValue == empty) {
                // The controller is built once from the application context, so it keeps the same
                // instance across compositions. The disposer and the bottom player action are
                // rebuilt only when the check on the controller is true.
                Context applicationContext = context.getApplicationContext();
                controllerValue = new LivePlayer(applicationContext);
                composerImpl.e0(controllerValue);
            }
            LivePlayer playerController = (LivePlayer) controllerValue;
            composerImpl.q(false);
            composerImpl.U(-1746834949);
            boolean controllerChanged = composerImpl.i(playerController);
            Object disposerValue = composerImpl.L();
            if (controllerChanged || disposerValue == empty) {
                disposerValue = new Mood(playerController, pendingScreen, 1);
                composerImpl.e0(disposerValue);
            }
            Callback1 playerDisposer = (Callback1) disposerValue;
            composerImpl.q(false);
            // PlayerDisposer is registered as a disposable effect keyed on UnitKey.INSTANCE and
            // holds both the controller and pendingScreen.
            ComposeNodeHelper.disposableEffect(unit, playerDisposer, composerImpl);
            Object[] updateInputs = new Object[0];
            composerImpl.U(-1746822805);
            Object updateInitValue = composerImpl.L();
            if (updateInitValue == empty) {
                updateInitValue = new DefaultActions(15);
                composerImpl.e0(updateInitValue);
            }
            Callback0 updateInit = (Callback0) updateInitValue;
            composerImpl.q(false);
            MutableValueState updateState = (MutableValueState) android.support.v4.media.session.b_2.b0(updateInputs, null,
                    updateInit, composerImpl, 3072, 6);
            composerImpl.U(-1746820840);
            boolean updateChanged = composerImpl.g(updateState) | composerImpl.i(context);
            Object updateTaskValue = composerImpl.L();
            if (updateChanged || updateTaskValue == empty) {
                // UpdateCheckTask captures the update state and the context, and it is rebuilt
                // when either check is true. Its launch key is the constant UnitKey.
                updateTaskValue = new UpdateCheckTask(updateState, null, context);
                composerImpl.e0(updateTaskValue);
            }
            Callback2 updateTask = (Callback2) updateTaskValue;
            composerImpl.q(false);
            ComposeNodeHelper.launchEffect(composerImpl, updateTask, unit);
            u_2 lifecycleOwner = (u_2) composerImpl.l(LifecycleLocals.owner);
            composerImpl.U(-1746801168);
            // The lifecycle effect captures both the context and the lifecycle owner, so it is
            // rebuilt when either check is true. It is then registered as a disposable effect
            // keyed on the owner.
            boolean lifecycleChanged = composerImpl.i(context) | composerImpl.i(lifecycleOwner);
            Object lifecycleEffectValue = composerImpl.L();
            if (lifecycleChanged || lifecycleEffectValue == empty) {
                lifecycleEffectValue = new DispatchLambda(lifecycleOwner, 20, context);
                composerImpl.e0(lifecycleEffectValue);
            }
            Callback1 lifecycleEffect = (Callback1) lifecycleEffectValue;
            composerImpl.q(false);
            ComposeNodeHelper.disposableEffect(lifecycleOwner, lifecycleEffect, composerImpl);
            composerImpl.U(-1746777976);
            Object pendingActionValue = composerImpl.L();
            if (pendingActionValue == empty) {
                // pendingAction starts null and is only passed to the DispatchLambda stored as
                // openScreen.
                pendingActionValue = ComposeNodeHelper.stateOf(null, policy);
                composerImpl.e0(pendingActionValue);
            }
            MutableValueState pendingAction = (MutableValueState) pendingActionValue;
            Object openScreenValue = RememberGroups.restartGroupRemembered(-1746774490, composerImpl, false);
            if (openScreenValue == empty) {
                openScreenValue = new ChannelActionFunction(pendingAction, 3, screenState);
                composerImpl.e0(openScreenValue);
            }
            Callback2 openScreen = (Callback2) openScreenValue;
            Object screenAction25Value = RememberGroups.restartGroupRemembered(-1746762600, composerImpl, false);
            if (screenAction25Value == empty) {
                // These ValueSetterLambda objects all wrap screenState and differ only in the
                // integer passed. Each is created once, so the body and BottomActions receive
                // stable instances.
                screenAction25Value = new ValueSetterLambda(screenState, 25);
                composerImpl.e0(screenAction25Value);
            }
            Callback1 screenAction25 = (Callback1) screenAction25Value;
            Object screenAction21Value = RememberGroups.restartGroupRemembered(-1746757185, composerImpl, false);
            if (screenAction21Value == empty) {
                screenAction21Value = new ValueSetterLambda(screenState, 21);
                composerImpl.e0(screenAction21Value);
            }
            Callback1 screenAction21 = (Callback1) screenAction21Value;
            Object catchupValue = RememberGroups.restartGroupRemembered(-1746750060, composerImpl, false);
            if (catchupValue == empty) {
                catchupValue = new CatchupLaunchAction(screenState, 0);
                composerImpl.e0(catchupValue);
            }
            Callback2 catchupAction = (Callback2) catchupValue;
            Object screenAction24Value = RememberGroups.restartGroupRemembered(-1746737697, composerImpl, false);
            if (screenAction24Value == empty) {
                screenAction24Value = new ValueSetterLambda(screenState, 24);
                composerImpl.e0(screenAction24Value);
            }
            Callback1 screenAction24 = (Callback1) screenAction24Value;
            Object screenAction26Value = RememberGroups.restartGroupRemembered(-1746730135, composerImpl, false);
            if (screenAction26Value == empty) {
                screenAction26Value = new ValueSetterLambda(screenState, 26);
                composerImpl.e0(screenAction26Value);
            }
            Callback1 screenAction26 = (Callback1) screenAction26Value;
            composerImpl.q(false);
            // stateHolder is shared by navigateBack, TransientScreenLogger and the body. Both
            // callbacks are rebuilt whenever the check on it reports a different holder.
            ScreenStateHolder stateHolder = ScreenStateHolders.remember(composerImpl);
            Object[] savedInputs = new Object[0];
            composerImpl.U(-1746691891);
            Object savedInitValue = composerImpl.L();
            if (savedInitValue == empty) {
                savedInitValue = new DefaultActions(16);
                composerImpl.e0(savedInitValue);
            }
            Callback0 savedInit = (Callback0) savedInitValue;
            composerImpl.q(false);
            android.support.v4.media.session.b_2.b0(savedInputs, null, savedInit, composerImpl, 3072, 6);
            Screen currentScreen = (Screen) screenState.getValue();
            // Overlay screens keep the screen they were opened over.
            Screen underlying;
            // Worked example: a PlayerScreen whose underlying field is a HomeScreen makes
            // visibleScreen that HomeScreen. For HomeScreen itself, underlying stays null and
            // visibleScreen is the current screen.
            if (currentScreen instanceof PlayerScreen) {
                underlying = ((PlayerScreen) currentScreen).from;
            } else if (currentScreen instanceof VodPlayerScreen) {
                underlying = ((VodPlayerScreen) currentScreen).from;
            } else if (currentScreen instanceof MultiView) {
                underlying = ((MultiView) currentScreen).from;
            } else {
                underlying = null;
            }
            Screen visibleScreen;
            if (underlying == null) {
                visibleScreen = (Screen) screenState.getValue();
            } else {
                visibleScreen = underlying;
            }
            // Worked example: when the visible screen returns a null routeKey, the key becomes
            // "under" if it came from an overlay's underlying screen and "transient" otherwise.
            // TransientScreenLogger is launched with this string, not with the screen.
            String routeKey = visibleScreen.toRoute();
            if (routeKey == null) {
                if (underlying != null) {
                    routeKey = "under";
                } else {
                    routeKey = "transient";
                }
            }
            composerImpl.U(-1746677197);
            Object navDepthValue = composerImpl.L();
            if (navDepthValue == empty) {
                // navDepth starts at 0. Its current int is provided through
                // NavMemoryKt.LocalNavMemory around the body, and UnderlayPauseJob receives the
                // holder itself.
                navDepthValue = ComposeNodeHelper.intStateOf(0);
                composerImpl.e0(navDepthValue);
            }
            IntStateHolder navDepth = (IntStateHolder) navDepthValue;
            Object underlayPausedValue = RememberGroups.restartGroupRemembered(-1746675372, composerImpl, false);
            if (underlayPausedValue == empty) {
                underlayPausedValue = ComposeNodeHelper.stateOf(Boolean.FALSE, policy);
                composerImpl.e0(underlayPausedValue);
            }
            MutableValueState underlayPaused = (MutableValueState) underlayPausedValue;
            composerImpl.q(false);
            composerImpl.U(-1746673033);
            boolean underlyingChanged = composerImpl.g(underlying);
            Object underlayJobValue = composerImpl.L();
            if (underlyingChanged || underlayJobValue == empty) {
                // UnderlayPauseJob captures underlying, so it is rebuilt and launched keyed on
                // that screen. It also receives the underlayPaused flag, which starts false.
                underlayJobValue = new UnderlayPauseJob(underlying, underlayPaused, navDepth, null);
                composerImpl.e0(underlayJobValue);
            }
            Callback2 underlayJob = (Callback2) underlayJobValue;
            composerImpl.q(false);
            ComposeNodeHelper.launchEffect(composerImpl, underlayJob, underlying);
            composerImpl.U(-1746661669);
            boolean navigateBackChanged = composerImpl.g(visibleScreen) | composerImpl.i(stateHolder);
            Object navigateBackValue = composerImpl.L();
            if (navigateBackChanged || navigateBackValue == empty) {
                // navigateBack captures visibleScreen and stateHolder and is rebuilt when either
                // check is true. The detail-screen back actions and ScreenBackAction are built on
                // top of it.
                navigateBackValue = new DispatchLambda2(visibleScreen, stateHolder, screenState, 6);
                composerImpl.e0(navigateBackValue);
            }
            Callback1 navigateBack = (Callback1) navigateBackValue;
            composerImpl.q(false);
            composerImpl.U(-1746654321);
            boolean loggerChanged = composerImpl.g(visibleScreen) | composerImpl.i(stateHolder);
            Object loggerValue = composerImpl.L();
            if (loggerChanged || loggerValue == empty) {
                loggerValue = new TransientScreenLogger(visibleScreen, stateHolder, null);
                composerImpl.e0(loggerValue);
            }
            Callback2 transientLogger = (Callback2) loggerValue;
            composerImpl.q(false);
            ComposeNodeHelper.launchEffect(composerImpl, transientLogger, routeKey);
            composerImpl.U(-1746650253);
            Object initialLoadValue = composerImpl.L();
            if (initialLoadValue == empty) {
                // initialLoad starts true. While it stays true, scoresFocusable is false whatever
                // the window focus.
                initialLoadValue = ComposeNodeHelper.stateOf(Boolean.TRUE, policy);
                composerImpl.e0(initialLoadValue);
            }
            MutableValueState initialLoad = (MutableValueState) initialLoadValue;
            composerImpl.q(false);
            Screen homeCheckScreen = (Screen) screenState.getValue();
            HomeScreen home = HomeScreen.INSTANCE;
            boolean onHome = Checks.areEqual(homeCheckScreen, home);
            composerImpl.U(-1746640203);
            Object homeBackValue = composerImpl.L();
            if (homeBackValue == empty) {
                homeBackValue = new DefaultActions(7);
                composerImpl.e0(homeBackValue);
            }
            Callback0 homeBack = (Callback0) homeBackValue;
            composerImpl.q(false);
            // This is the only back handler whose first argument is computed: onHome is true
            // exactly when screenState equals HomeScreen.INSTANCE. Every per-screen handler
            // further down passes false.
            BackHandlers.handle(onHome, homeBack, composerImpl, 48, 0);
            Channel channel = (Channel) pendingChannel.getValue();
            composerImpl.U(-1746639646);
            // ChannelDialog is composed only while pendingChannel holds a Channel, with a dismiss
            // lambda built once around that holder.
            if (channel != null) {
                composerImpl.U(-293933214);
                Object dismissChannelValue = composerImpl.L();
                if (dismissChannelValue == empty) {
                    dismissChannelValue = new StateResetAction(pendingChannel, 12);
                    composerImpl.e0(dismissChannelValue);
                }
                Callback0 dismissChannel = (Callback0) dismissChannelValue;
                composerImpl.q(false);
                RootOverlays.ChannelDialog(channel, dismissChannel, composerImpl, 56);
            }
            composerImpl.q(false);
            // The window focus is read on every composition and combined with initialLoad further
            // down to decide whether the scores overlay is focusable.
            boolean windowFocused = ((WindowInfoImpl) (WindowInfo) composerImpl.l(PlatformLocals.windowInfo)).isWindowFocused();
            // The body receives every shared state and callback built above. It is composed before
            // the back handlers, mini player, scores overlay and dialogs, which all come after it
            // in composition order.
            ComposeNodeHelper.provideValue(NavMemoryKt.LocalNavMemory.provides(navDepth.getIntValue()),
                    ComposableLambdas.remember(192177099,
                    new EditScreenContent(initialLoad, stateHolder, routeKey, playerController, b4.e.of(catchupAction), underlying,
                    visibleScreen, b4.e.of(openScreen), b4.c_2.of(dispatch), b4.c_2.of(screenAction25), b4.c_2.of(screenAction21),
                    b4.c_2.of(screenAction24), b4.e.of(startTokenLoad), b4.c_2.of(navigateBack), b4.c_2.of(screenAction26), homeRoute,
                    games, screensaverDismissed, screenState, navState, isNavigationVisible), composerImpl), composerImpl, 56);
            // The screen is read again after the body is composed, and exactly one of the branches
            // below runs for it.
            Screen backScreen = (Screen) screenState.getValue();
            // Back press handling depends on the screen that is shown.
            if (backScreen instanceof MovieDetailScreen) {
                composerImpl.U(-1746502000);
                composerImpl.U(-1746501628);
                boolean backChanged = composerImpl.g(navigateBack) | composerImpl.g(backScreen);
                Object backValue = composerImpl.L();
                if (backChanged || backValue == empty) {
                    MovieDetailScreen movieDetail = (MovieDetailScreen) backScreen;
                    // The movie back action captures navigateBack and the current
                    // MovieDetailScreen, and it is rebuilt when either check is true, so it always
                    // refers to the movie being shown.
                    backValue = new ActionTask(navigateBack, 18, movieDetail);
                    composerImpl.e0(backValue);
                }
                Callback0 backAction = (Callback0) backValue;
                composerImpl.q(false);
                BackHandlers.handle(false, backAction, composerImpl, 0, 1);
                composerImpl.q(false);
            } else if (backScreen instanceof ShowDetailScreen) {
                composerImpl.U(-1746499856);
                composerImpl.U(-1746499484);
                boolean backChanged = composerImpl.g(navigateBack) | composerImpl.g(backScreen);
                Object backValue = composerImpl.L();
                if (backChanged || backValue == empty) {
                    ShowDetailScreen showDetail = (ShowDetailScreen) backScreen;
                    // Same pattern as the movie branch, with the ShowDetailScreen and a different
                    // integer.
                    backValue = new ActionTask(navigateBack, 19, showDetail);
                    composerImpl.e0(backValue);
                }
                Callback0 backAction = (Callback0) backValue;
                composerImpl.q(false);
                BackHandlers.handle(false, backAction, composerImpl, 0, 1);
                composerImpl.q(false);
            } else if (backScreen instanceof AddPlaylistScreen) {
                composerImpl.U(-1746497662);
                composerImpl.U(-1746497290);
                boolean backChanged = composerImpl.g(backScreen);
                Object backValue = composerImpl.L();
                if (backChanged || backValue == empty) {
                    AddPlaylistScreen addPlaylist = (AddPlaylistScreen) backScreen;
                    // The add-playlist action captures the screen and screenState rather than
                    // navigateBack, so only the check on the screen decides whether it is rebuilt.
                    backValue = new ActionTask(addPlaylist, 20, screenState);
                    composerImpl.e0(backValue);
                }
                Callback0 backAction = (Callback0) backValue;
                composerImpl.q(false);
                BackHandlers.handle(false, backAction, composerImpl, 0, 1);
                composerImpl.q(false);
            } else if (Checks.areEqual(backScreen, TeamsScreen.INSTANCE)) {
                Object backValue = RememberGroups.startNestedGroupsRemembered(composerImpl, -1746495044, -1746494672);
                if (backValue == empty) {
                    // Built once from navState and screenState, since both are remembered holders
                    // and nothing else is captured.
                    backValue = new AccountAction(navState, screenState, 6);
                    composerImpl.e0(backValue);
                }
                Callback0 backAction = (Callback0) backValue;
                composerImpl.q(false);
                BackHandlers.handle(false, backAction, composerImpl, 48, 1);
                composerImpl.q(false);
            } else if (backScreen instanceof BackupScreen || backScreen instanceof KidsAllowScreen) {
                Object backValue = RememberGroups.startNestedGroupsRemembered(composerImpl, -1746489990, -1746489618);
                if (backValue == empty || backValue instanceof StateResetAction) {
                    // Backup & Restore goes back to Settings, which opened it; a profile's allowed list to Profiles.
                    backValue = new StateResetAction(screenState, backScreen instanceof BackupScreen ? 9 : 8);
                    composerImpl.e0(backValue);
                }
                Callback0 backAction = (Callback0) backValue;
                composerImpl.q(false);
                BackHandlers.handle(false, backAction, composerImpl, 48, 1);
                composerImpl.q(false);
            } else if (!Checks.areEqual(backScreen, ProfilesScreen.INSTANCE)) {
                if (Checks.areEqual(backScreen, ProfilePickerScreen.INSTANCE)) {
                    Object backValue = RememberGroups.startNestedGroupsRemembered(composerImpl, -1746484241, -1746483869);
                    if (backValue == empty) {
                        backValue = new AccountAction(isNavigationVisible, screenState, 7);
                        composerImpl.e0(backValue);
                    }
                    Callback0 backAction = (Callback0) backValue;
                    composerImpl.q(false);
                    BackHandlers.handle(false, backAction, composerImpl, 48, 1);
                    composerImpl.q(false);
                } else if (!Checks.areEqual(backScreen, home) && !(backScreen instanceof PlayerScreen)
                        && !(backScreen instanceof VodPlayerScreen) && !(backScreen instanceof MultiView)) {
                    composerImpl.U(-1746477741);
                    composerImpl.U(-1746477369);
                    boolean backChanged = composerImpl.g(navigateBack);
                    Object backValue = composerImpl.L();
                    if (backChanged || backValue == empty) {
                        backValue = new CategoryClickAction(22, b4.Function1.of(navigateBack));
                        composerImpl.e0(backValue);
                    }
                    Callback0 backAction = (Callback0) backValue;
                    composerImpl.q(false);
                    BackHandlers.handle(false, backAction, composerImpl, 0, 1);
                    composerImpl.q(false);
                } else {
                    // HomeScreen and the player screens end here with an empty group and no
                    // handler from this chain.
                    composerImpl.U(1693802544);
                    composerImpl.q(false);
                }
            } else {
                Object backValue = RememberGroups.startNestedGroupsRemembered(composerImpl, -1746486854, -1746486482);
                if (backValue == empty) {
                    backValue = new StateResetAction(screenState, 9);
                    composerImpl.e0(backValue);
                }
                Callback0 backAction = (Callback0) backValue;
                composerImpl.q(false);
                BackHandlers.handle(false, backAction, composerImpl, 48, 1);
                composerImpl.q(false);
            }
            boolean isMultiView = backScreen instanceof MultiView;
            // The mini player is hidden on MultiView and on ProfilePickerScreen. Note the argument
            // order: changed first, then the composer, then the hidden flag.
            MiniPlayerOverlay(0, composerImpl, isMultiView || Checks.areEqual(backScreen, ProfilePickerScreen.INSTANCE));
            composerImpl.U(-1746472409);
            Object scoresActionValue = composerImpl.L();
            if (scoresActionValue == empty) {
                scoresActionValue = new ValueSetterLambda(screenState, 22);
                composerImpl.e0(scoresActionValue);
            }
            Callback1 scoresAction = (Callback1) scoresActionValue;
            composerImpl.q(false);
            // Worked example: on HomeScreen with a profile that is not for kids, scoresHidden is false; on
            // any PlayerScreen it is true whatever the profile.
            boolean scoresHidden = backScreen instanceof PlayerScreen || backScreen instanceof VodPlayerScreen || isMultiView
                    || Checks.areEqual(backScreen, ProfilePickerScreen.INSTANCE)
                    || ((Profile) reminders.getValue()).kids;
            // Worked example: with initialLoad false and the window focused, the value is true; if
            // either condition fails, it is false.
            boolean scoresFocusable = !(Boolean) initialLoad.getValue() && windowFocused;
            composerImpl.U(-1746461691);
            Object scoresOpenValue = composerImpl.L();
            if (scoresOpenValue == empty) {
                scoresOpenValue = new ValueSetterLambda(screenState, 23);
                composerImpl.e0(scoresOpenValue);
            }
            Callback1 scoresOpen = (Callback1) scoresOpenValue;
            composerImpl.q(false);
            ScoresUiKt.GameAlertPopup(b4.c_2.of(scoresAction), scoresHidden, scoresFocusable, b4.c_2.of(scoresOpen), composerImpl, 3078);
            Object contextValue = composerImpl.l(contextLocal);
            Activity activity;
            // When the context from the composition is not an Activity, null is passed on.
            // KeyCommandDispatcher is rebuilt when the check on the activity value is true.
            if (contextValue instanceof Activity) {
                activity = (Activity) contextValue;
            } else {
                activity = null;
            }
            composerImpl.U(-1746436463);
            boolean activityChanged = composerImpl.i(activity);
            Object activitySyncValue = composerImpl.L();
            if (activityChanged || activitySyncValue == empty) {
                activitySyncValue = new KeyCommandDispatcher(screenState, activity, null);
                composerImpl.e0(activitySyncValue);
            }
            Callback2 activitySync = (Callback2) activitySyncValue;
            composerImpl.q(false);
            ComposeNodeHelper.launchEffect(composerImpl, activitySync, unit);
            composerImpl.U(-1746405262);
            Object reminderValue = composerImpl.L();
            if (reminderValue == empty) {
                reminderValue = ComposeNodeHelper.stateOf(null, policy);
                composerImpl.e0(reminderValue);
            }
            // reminderState starts null. ReminderCollector is created once around it and launched
            // keyed on UnitKey, and a non-null value opens the reminder dialog below.
            MutableValueState reminderState = (MutableValueState) reminderValue;
            Object reminderCollectorValue = RememberGroups.restartGroupRemembered(-1746402125, composerImpl, false);
            if (reminderCollectorValue == empty) {
                reminderCollectorValue = new SetupIpRefresher(reminderState, null);
                composerImpl.e0(reminderCollectorValue);
            }
            Callback2 reminderCollector = (Callback2) reminderCollectorValue;
            composerImpl.q(false);
            ComposeNodeHelper.launchEffect(composerImpl, reminderCollector, unit);
            Reminder reminder = (Reminder) reminderState.getValue();
            composerImpl.U(-1746390596);
            if (reminder != null) {
                composerImpl.U(-293684153);
                boolean reminderChanged = composerImpl.g(reminder);
                Object tickerValue = composerImpl.L();
                if (reminderChanged || tickerValue == empty) {
                    tickerValue = new StateFetcher(reminder, null);
                    composerImpl.e0(tickerValue);
                }
                Callback2 reminderTicker = (Callback2) tickerValue;
                composerImpl.q(false);
                // The progress state is produced with the current reminder as its key, so each new
                // Reminder gets its own ReminderTicker. The progress is then passed to the dialog
                // content together with reminderState and screenState.
                MutableValueState reminderProgress = ComposeNodeHelper.produceStateFrom(null, reminder, reminderTicker,
                        composerImpl, 6);
                composerImpl.U(-293679764);
                boolean dismissChanged = composerImpl.g(reminder);
                Object reminderDismissValue = composerImpl.L();
                if (dismissChanged || reminderDismissValue == empty) {
                    // The dismiss action captures the current reminder as well as its holder, so
                    // it is rebuilt whenever the check on the reminder is true.
                    reminderDismissValue = new ClearStateLambda(reminder, reminderState, 0);
                    composerImpl.e0(reminderDismissValue);
                }
                Callback0 reminderDismiss = (Callback0) reminderDismissValue;
                composerImpl.q(false);
                CommonKt.ModalDialog(b4.a_2.of(reminderDismiss), false, 0,
                        ComposableLambdas.remember(1973692114, new ScreenContentBlocks((Object) reminder,
                        (Object) reminderProgress, (Object) reminderState, (Object) screenState, 5), composerImpl),
                        composerImpl, 3072, 6);
            }
            // IdleOverlay appears only when the interaction flag reads true and hideChrome is
            // false; on a PlayerScreen, for example, it never shows.
            if ((Boolean) RememberGroups.restartGroupValue(composerImpl, false, -1746354370, interactionActive) && !hideChrome) {
                Scoreboard.scoreboardScreen(0, composerImpl);
            }
            composerImpl.q(false);
            ValuePair confirmRequest = (ValuePair) loadError.getValue();
            composerImpl.U(-1746352488);
            if (confirmRequest != null) {
                // The request is unpacked into the dialog title and the Callback0 to run. The
                // confirm callback wraps that action together with loadError and is rebuilt when
                // the check on the action is true.
                String confirmTitle = (String) confirmRequest.first;
                Callback0 confirmAction = (Callback0) confirmRequest.second;
                composerImpl.U(-293645438);
                Object confirmDismissValue = composerImpl.L();
                if (confirmDismissValue == empty) {
                    confirmDismissValue = new StateResetAction(loadError, 10);
                    composerImpl.e0(confirmDismissValue);
                }
                Callback0 confirmDismiss = (Callback0) confirmDismissValue;
                composerImpl.q(false);
                composerImpl.U(-293644600);
                boolean confirmChanged = composerImpl.g(confirmAction);
                Object confirmValue = composerImpl.L();
                if (confirmChanged || confirmValue == empty) {
                    confirmValue = new DispatchLambda(confirmAction, 19, loadError);
                    composerImpl.e0(confirmValue);
                }
                Callback1 onConfirm = (Callback1) confirmValue;
                composerImpl.q(false);
                ConfirmDialog.Show(confirmTitle, false, confirmDismiss, onConfirm, composerImpl, 384, 2);
            }
            Object bottomDismissValue = RememberGroups.restartGroupRemembered(-1746343156, composerImpl, false);
            if (bottomDismissValue == empty) {
                bottomDismissValue = new StateResetAction(screenState, 11);
                composerImpl.e0(bottomDismissValue);
            }
            Callback0 bottomDismiss = (Callback0) bottomDismissValue;
            composerImpl.q(false);
            composerImpl.U(-1746341668);
            boolean bottomControllerChanged = composerImpl.i(playerController);
            Object bottomPlayerValue = composerImpl.L();
            if (bottomControllerChanged || bottomPlayerValue == empty) {
                // The bottom player action captures the controller and screenState and is rebuilt
                // only when the check on the controller is true.
                bottomPlayerValue = new PlayerLambda(playerController, screenState, 2);
                composerImpl.e0(bottomPlayerValue);
            }
            Callback0 bottomPlayerAction = (Callback0) bottomPlayerValue;
            composerImpl.q(false);
            // BottomActions receives the same screenAction26 instance that was passed into the
            // body.
            RootOverlays.BottomActions(screenAction26, bottomDismiss, bottomPlayerAction, composerImpl, 54);
            // The update offer while UpdateChecker has one, and what's new while whatsNewSeen is below this version's 12
            // (either of its buttons stores 12; Set up profiles goes on to the profile picker).
            app.screens.FavoritesSection.renderSection(0, composerImpl);
            // The two-minute setup on home while setupDone is unset and no playlist is in: Add playlist opens the form,
            // Skip for now stores setupDone (StateUpdateAction 15).
            I.Z_2 setup = (I.Z_2) U.Ui.remember(composerImpl, -1746341672, () -> I.d_2.P(
                    !((android.content.SharedPreferences) AppState.getStore().prefs).getBoolean("setupDone", false), I.T_2.o));
            boolean hasPlaylist = !((List) FlowStates.collect(AppState.playlists, composerImpl).getValue()).isEmpty();
            composerImpl.U(-1746341675);
            if ((Boolean) setup.getValue() && !hasPlaylist && onHome) {
                Z.o_2 setupFocus = (Z.o_2) U.Ui.remember(composerImpl, -1746341673, Z.FocusRequester::new);
                app.screens.StateUpdateAction skip = new app.screens.StateUpdateAction(setup, 15);
                List steps = java.util.Arrays.asList(
                        new app.playlist.MigrationStep("playlist", "Playlist", "Add your M3U link or provider login.", hasPlaylist),
                        new app.playlist.MigrationStep("guide", "Guide match", "Checked once a playlist is in.", false),
                        new app.playlist.MigrationStep("dead", "Dead channels", "Checked once a playlist is in.", false));
                CommonKt.showSizedDialog(skip, false, 0, Q.b_2.c(-1746341674, new app.screens.OrbitSetupDialog(steps, hasPlaylist,
                        b4.c_2.of(dispatch), true, setupFocus, skip, setup), composerImpl), composerImpl, 3072, 6);
                I.d_2.e(composerImpl, new app.screens.DelayedReleaseTask(setupFocus, null), setupFocus);
            }
            composerImpl.q(false);
            I.Z_2 whatsNew = (I.Z_2) U.Ui.remember(composerImpl, -1746341669, () -> I.d_2.P(
                    ((android.content.SharedPreferences) AppState.getStore().prefs).getInt("whatsNewSeen", 12) < 12, I.T_2.o));
            if ((Boolean) whatsNew.getValue()) {
                app.screens.StateUpdateAction gotIt = new app.screens.StateUpdateAction(whatsNew, 28);
                CommonKt.showSizedDialog(gotIt, false, 0, Q.b_2.c(-1746341670, new app.screens.WhatsNewDialogContent(
                        new app.screens.ActionCallback2(functions.Function1.of(dispatch), whatsNew, 2), gotIt, 0), composerImpl),
                        composerImpl, 3072, 6);
            }
            MessageHost.Render(0, composerImpl);
        }
        // Reached after both the skip branch and the full body. It registers a restart block
        // tagged 1 with the original arguments.
        RestartScope scope = composerImpl.u();
        if (scope != null) {
            scope.updateBlock = new ScreenWrapper(b4.c_2.of(composeRoot), changed, 1);
        }
    }

    /**
     * Shows the mini player over the content when a picture-in-picture channel exists. hidden
     * comes last in the parameter list, after changed and the composer.
     */
    public static final void MiniPlayerOverlay(int changed, ComposerImpl composerImpl, boolean hidden) {
        composerImpl.W(-920201619);
        // Worked example: with changed = 0, a true check on hidden gives 4 and the body always
        // runs; a false check gives 2, and the body is skipped only if C() is also true.
        if ((((changed & 6) == 0 ? (composerImpl.h(hidden) ? 4 : 2) | changed : changed) & 3) == 2 && composerImpl.C()) {
            composerImpl.P();
        } else {
            ReadOnlyState pipChannel = FlowStates.collect(PipHelper.channel, composerImpl);
            MutableValueState pipPlaylistId = FlowStates.collect(PipHelper.playlistId, composerImpl);
            String playlistId = (String) pipPlaylistId.getValue();
            composerImpl.U(1134604382);
            // PipPlaylistEffect captures the playlist-id state and is rebuilt when the check on it
            // is true. It is launched keyed on the current playlist id string.
            boolean playlistIdChanged = composerImpl.g(pipPlaylistId);
            Object playlistEffectValue = composerImpl.L();
            ComposerEmpty empty = ComposerEmptyHolder.empty;
            if (playlistIdChanged || playlistEffectValue == empty) {
                playlistEffectValue = new TrailerUrlOpener(pipPlaylistId, null);
                composerImpl.e0(playlistEffectValue);
            }
            Callback2 playlistEffect = (Callback2) playlistEffectValue;
            composerImpl.q(false);
            ComposeNodeHelper.launchEffect(composerImpl, playlistEffect, playlistId);
            // The page value is read as a Number and converted to an int. PipOverlayCheck is
            // created once and launched keyed on that page index.
            Integer pageIndex = ((Number) FlowStates.collect(AppState.pageState, composerImpl).getValue()).intValue();
            composerImpl.U(1134609321);
            Object overlayCheckValue = composerImpl.L();
            if (overlayCheckValue == empty) {
                overlayCheckValue = new PipOverlayCheck(2, null);
                composerImpl.e0(overlayCheckValue);
            }
            Callback2 overlayCheck = (Callback2) overlayCheckValue;
            composerImpl.q(false);
            ComposeNodeHelper.launchEffect(composerImpl, overlayCheck, pageIndex);
            // Worked example: with a channel set and hidden false, the box is emitted; with no
            // channel, or with hidden true as on MultiView, nothing is drawn.
            if ((Channel) pipChannel.getValue() != null && !hidden) {
                FillElement fillModifier = g.c;
                LayoutPolicy measurePolicy = androidx.compose.foundation.layout.b_2.e(Alignments.boxAlignment, false);
                int keyHash = composerImpl.P;
                LocalValuesMap locals = composerImpl.n();
                UiModifier modifier = ModifierMaterializer.materialize(fillModifier, composerImpl);
                NodeFactory factory = NodeOps.factory;
                composerImpl.Y();
                if (composerImpl.O) {
                    composerImpl.m(factory);
                } else {
                    composerImpl.h0();
                }
                // The node's measure policy, locals, key hash and modifier are set in this order
                // before MiniPlayer is composed inside it. The measure policy comes from
                // Alignments.boxAlignment.
                ComposeNodeHelper.setNodeValue(composerImpl, NodeOps.setMeasurePolicy, measurePolicy);
                ComposeNodeHelper.setNodeValue(composerImpl, NodeOps.setLocals, locals);
                NodeSetter setKeyHash = NodeOps.setKeyHash;
                if (composerImpl.O || !Checks.areEqual(composerImpl.L(), keyHash)) {
                    ComposeNodes.applyKeyHash(keyHash, composerImpl, keyHash, setKeyHash);
                }
                ComposeNodeHelper.setNodeValue(composerImpl, NodeOps.setModifier, modifier);
                // MiniPlayer is placed inside the box using Alignments.contentAlignment.
                RootOverlays.MiniPlayer(androidx.compose.foundation.layout.e.a.a(Alignments.contentAlignment), composerImpl, 0);
                composerImpl.q(true);
            }
        }
        RestartScope scope = composerImpl.u();
        if (scope != null) {
            // Registers the restart block with the original changed and hidden values, so a later
            // restart repeats the same check.
            scope.updateBlock = new MainContentLambda(changed, 0, hidden);
        }
    }
}
