/*
 * One Function1 class whose behavior is fixed by the variant passed to the constructor. The cases
 * cover list key extraction, creating a TextureView and attaching or detaching it from the
 * picture-in-picture player, label formatting, drawBehind decorations and graphics-layer alpha.
 * Each case casts obj to the type that case expects, so passing the wrong type for a variant
 * throws ClassCastException. Negative variants and those above 28 fall through to the default,
 * which draws a dashed line.
 */
package app.screens;

import android.content.Context;
import android.graphics.DashPathEffect;
import android.view.TextureView;

import java.util.List;

import app.playlist.AppState;
import app.playlist.Channel;
import app.playlist.ChannelCard2;
import app.playlist.EpgSource;
import app.playlist.Game;
import app.playlist.GameRepository;
import app.playlist.GuideEntry;
import app.playlist.ResumeEntry;
import app.playlist.VodItem;

import graphics.BorderStop;
import graphics.ColorSpec;
import graphics.GradientShader;
import graphics.GraphicsLayerScope;
import graphics.PathEffect;

import functions.Function1;

import intrinsics.Intrinsics;

import drawing.DrawScope;
import drawing.StrokeStyle;

import geometry.Dimensions;

import shapes.ShapeHelper;

import collections.CollectionUtils;
import collections.ListUtils;

import brushes.BrushHelper;

import core.Pair;
import core.Unit;

import flow.MutableStateFlow;

import recomposer.DisposableEffectScope;

import media.pipeline.PlayerEngine;

public final class ViewLambda implements Function1, b4.c_2 {
    public final int variant;

    /** As invoke: the rows' callers (SportsSection, MoodScreenContent) take it under b4's label. */
    @Override
    public final Object b(Object obj) {
        return invoke(obj);
    }

    public ViewLambda(int i) {
        this.variant = i;
    }

    @Override
    public final Object invoke(Object obj) {
        // Stays null when there is no PiP host, which turns cases 2 and 3 into no-ops.
        PlayerEngine playerEngine = null;
        switch (this.variant) {
            case 0:
                return ((Channel) obj).getUrlKey();
            case 1:
                Context context = (Context) obj;
                Intrinsics.checkParameter(context, "v");
                TextureView textureView = new TextureView(context);
                // With both focus flags off, D-pad focus passes over the video surface.
                textureView.setFocusable(false);
                textureView.setFocusableInTouchMode(false);
                return textureView;
            case 2:
                TextureView tv = (TextureView) obj;
                Intrinsics.checkParameter(tv, "tv");
                // Detaches only if the released view is the engine's current surface, so releasing
                // a stale view leaves a newer one attached. After the detach the engine holds no
                // surface, so the check below does not stop it and playback goes on for the next
                // view attached. Any Throwable is caught here, so release never throws to the caller.
                try {
                    MutableStateFlow mutableStateFlow = PipHelper.playlistIdFlow;
                    PlaylistHost playlistHost = PipHelper.host;
                    if (playlistHost != null) {
                        playerEngine = playlistHost.tile.exoPlayer;
                    }
                    if (playerEngine != null) {
                        if (tv == playerEngine.surface) {
                            playerEngine.detach();
                        }
                        if (tv == playerEngine.surface) {
                            playerEngine.stop();
                        }
                    }
                } catch (Throwable th) {
                    android.support.v4.media.session.b_2.I(th);
                }
                return Unit.INSTANCE;
            case 3:
                TextureView tv2 = (TextureView) obj;
                Intrinsics.checkParameter(tv2, "tv");
                MutableStateFlow mutableStateFlow2 = PipHelper.playlistIdFlow;
                PlaylistHost playlistHost2 = PipHelper.host;
                if (playlistHost2 != null) {
                    playerEngine = playlistHost2.tile.exoPlayer;
                }
                if (playerEngine != null) {
                    playerEngine.attachView(tv2);
                }
                return Unit.INSTANCE;
            case 4:
                DisposableEffectScope DisposableEffect = (DisposableEffectScope) obj;
                Intrinsics.checkParameter(DisposableEffect, "$this$DisposableEffect");
                MutableStateFlow mutableStateFlow3 = GameRepository.gamesState;
                // Only sets the fetching flag and returns DisposeAction(2) as the dispose handler.
                GameRepository.fetching = true;
                return new DisposeAction(2);
            case 5:
                Channel it = (Channel) obj;
                Intrinsics.checkParameter(it, "it");
                return Unit.INSTANCE;
            case 6:
                ((Integer) obj).intValue();
                // Returns the same key for every index.
                return "poster";
            case 7:
                EpgSource s = (EpgSource) obj;
                Intrinsics.checkParameter(s, "it");
                return EpgLabels.format(s.url);
            case 8:
                GuideEntry it2 = (GuideEntry) obj;
                Intrinsics.checkParameter(it2, "it");
                // For example, a folder named News holding 12 groups becomes "News (12)". Case
                // 9 gives identical output.
                return it2.name + " (" + it2.keys.size() + ")";
            case 9:
                GuideEntry it3 = (GuideEntry) obj;
                Intrinsics.checkParameter(it3, "it");
                return it3.name + " (" + it3.keys.size() + ")";
            case 10:
                String id = (String) obj;
                Intrinsics.checkParameter(id, "id");
                AppState appState = AppState.instance;
                return AppState.findById(id);
            case 11:
                String id2 = (String) obj;
                Intrinsics.checkParameter(id2, "id");
                AppState appState2 = AppState.instance;
                return AppState.findById(id2);
            case 12:
                DrawScope drawBehind = (DrawScope) obj;
                Intrinsics.checkParameter(drawBehind, "$this$drawBehind");
                long color = ThemeColors.onPrimaryColor;
                // Case 12 strokes a dashed round rect. The width is 1.5 and the dash pattern is 2
                // on, 3 off, all converted with toPx.
                long Offset = CollectionUtils.offsetOf(drawBehind.toPx(3), drawBehind.toPx(3));
                float px = drawBehind.toPx(1.5f);
                DrawScope.drawRoundRect(drawBehind, color, 0L, 0L, Offset, new StrokeStyle(px, 0.0f, 0, 0, new PathEffect(new DashPathEffect(new float[]{drawBehind.toPx(2), drawBehind.toPx(3)}, 0.0f)), 14), 230);
                return Unit.INSTANCE;
            case 13:
                DrawScope drawBehind2 = (DrawScope) obj;
                Intrinsics.checkParameter(drawBehind2, "$this$drawBehind");
                long color2 = ThemeColors.hintColor;
                long Offset2 = CollectionUtils.offsetOf(drawBehind2.toPx(3), drawBehind2.toPx(3));
                // Case 13 draws a solid outline one unit wide in hintColor. Case 14 draws the same
                // stroke in onPrimaryColor at 35% alpha, with its offset set to 10 instead of 3.
                DrawScope.drawRoundRect(drawBehind2, color2, 0L, 0L, Offset2, new StrokeStyle(drawBehind2.toPx(1), 0.0f, 0, 0, null, 30), 230);
                return Unit.INSTANCE;
            case 14:
                DrawScope drawBehind3 = (DrawScope) obj;
                Intrinsics.checkParameter(drawBehind3, "$this$drawBehind");
                long c = BorderStop.withAlpha(0.35f, ThemeColors.onPrimaryColor);
                long Offset3 = CollectionUtils.offsetOf(drawBehind3.toPx(10), drawBehind3.toPx(10));
                DrawScope.drawRoundRect(drawBehind3, c, 0L, 0L, Offset3, new StrokeStyle(drawBehind3.toPx(1), 0.0f, 0, 0, null, 30), 230);
                return Unit.INSTANCE;
            case 15:
                ((Boolean) obj).booleanValue();
                float edgePadding = TvScreensKt.edgePadding;
                return Unit.INSTANCE;
            case 16:
                DrawScope drawBehind4 = (DrawScope) obj;
                Intrinsics.checkParameter(drawBehind4, "$this$drawBehind");
                // First draws a gradient from onPrimaryColor at 20% alpha to transparent, centered
                // at 72% of the width and 30% of the height, with 32% of the width as the shader's
                // third argument. On a 1000 by 500 area, that centers it at (720, 150) with 320. A
                // two-stop linear gradient follows at alpha 0.6.
                List gradientStops = ListUtils.listOf(new BorderStop(BorderStop.withAlpha(0.2f, ThemeColors.onPrimaryColor)), new BorderStop(BorderStop.TRANSPARENT));
                long center = ShapeHelper.offset(Dimensions.widthOf(drawBehind4.getSize()) * 0.72f, Dimensions.heightOf(drawBehind4.getSize()) * 0.3f);
                long size = drawBehind4.getSize();
                DrawScope.drawRect(drawBehind4, new GradientShader(gradientStops, center, Dimensions.widthOf(size) * 0.32f, 0), 0L, 0L, 0.0f, null, 126);
                DrawScope.drawRect(drawBehind4, BrushHelper.linearGradient(ListUtils.listOf(new BorderStop(ColorSpec.fromLong(4278981664L)), new BorderStop(ThemeColors.accentColor))), 0L, 0L, 0.6f, null, 118);
                return Unit.INSTANCE;
            case 17:
                GraphicsLayerScope graphicsLayerScope = (GraphicsLayerScope) obj;
                Intrinsics.checkParameter(graphicsLayerScope, "$this$graphicsLayer");
                graphicsLayerScope.setAlpha(0.55f);
                return Unit.INSTANCE;
            case 18:
                VodItem v = (VodItem) obj;
                Intrinsics.checkParameter(v, "it");
                return v.cacheKey();
            case 19:
                VodItem v2 = (VodItem) obj;
                Intrinsics.checkParameter(v2, "it");
                return v2.cacheKey();
            case 20:
                GraphicsLayerScope graphicsLayerScope2 = (GraphicsLayerScope) obj;
                Intrinsics.checkParameter(graphicsLayerScope2, "$this$graphicsLayer");
                graphicsLayerScope2.setAlpha(0.85f);
                return Unit.INSTANCE;
            case 21:
                VodItem v3 = (VodItem) obj;
                Intrinsics.checkParameter(v3, "it");
                return v3.cacheKey();
            case 22:
                LabelSource l = (LabelSource) obj;
                Intrinsics.checkParameter(l, "it");
                return l.label();
            case 23:
                Pair p = (Pair) obj;
                Intrinsics.checkParameter(p, "it");
                return ((Game) p.first).gameId;
            case 24:
                ResumeEntry entry = (ResumeEntry) obj;
                Intrinsics.checkParameter(entry, "it");
                return entry.key;
            case 25:
                ChannelCard2 card = (ChannelCard2) obj;
                Intrinsics.checkParameter(card, "it");
                // Joining the URL key and the mood name gives the same channel distinct keys for
                // different moods.
                return ComposeUtils.joinWith(card.channel.getUrlKey(), ":", card.mood.name());
            case 26:
                VodItem v4 = (VodItem) obj;
                Intrinsics.checkParameter(v4, "it");
                return v4.cacheKey();
            case 27:
                VodItem v5 = (VodItem) obj;
                Intrinsics.checkParameter(v5, "it");
                return v5.cacheKey();
            case 28:
                Channel it4 = (Channel) obj;
                AppState appState3 = AppState.instance;
                // Reads the clock on every call, so the program returned follows the current time.
                return AppState.findProgramAt(it4, System.currentTimeMillis());
            default:
                DrawScope Canvas = (DrawScope) obj;
                Intrinsics.checkParameter(Canvas, "$this$Canvas");
                // Draws a line across the top edge from (0, 0) to (width, 0). The stroke width
                // goes through toPx, but the 6-on, 6-off dash lengths are raw pixels.
                long lineColor = ColorSpec.fromInt(620756991);
                long end = ShapeHelper.offset(Dimensions.widthOf(Canvas.getSize()), 0.0f);
                float strokeWidth = Canvas.toPx(2);
                DrawScope.drawLine(Canvas, lineColor, 0L, end, strokeWidth, new PathEffect(new DashPathEffect(new float[]{6.0f, 6.0f}, 0.0f)), 464);
                return Unit.INSTANCE;
        }
    }
}
