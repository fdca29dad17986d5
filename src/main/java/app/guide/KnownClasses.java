/*
 * Holds process-wide static state shared by whatever reads this class: a StateFlow that
 * ProviderFactory creates with the starting value false, a StateAccess built over that same flow,
 * a volatile debug switch, and a fixed array of fully qualified class names. The array covers
 * runtime, UI, foundation, TV material and image-loading classes first and the app's own UI
 * classes last. All members are static and set up once when the class is initialised, so every
 * caller sees the same instances.
 */
package app.guide;

import flows.ProviderFactory;
import flows.StateAccess;
import flows.StateFlow;

/**
 * Declared abstract and given only static members, so it cannot be instantiated directly and its
 * fields are reached through the class name.
 */
public abstract class KnownClasses {

    /**
     * Created once during class initialisation with Boolean.FALSE as its starting value;
     * flagReader below is built over this exact instance.
     */
    public static final StateFlow flagState = ProviderFactory.create(Boolean.FALSE);
    /**
     * Must stay below flagState: static fields are initialised in textual order, so moving this
     * line above would hand StateAccess a null flow.
     */
    public static final StateAccess flagReader = new StateAccess(flagState);

    /**
     * Starts false, the default for a static boolean; volatile makes a write on one thread visible
     * to later reads on other threads, but it does not make read-then-write sequences atomic.
     */
    public static volatile boolean debugEnabled;

    // Fully qualified names of framework, library and app classes.
    public static final String[] classNames = {
        "androidx.compose.runtime.Recomposer",
        "androidx.compose.runtime.ComposerImpl",
        "androidx.compose.runtime.CompositionImpl",
        "androidx.compose.runtime.SlotTable",
        "androidx.compose.runtime.SlotWriter",
        "androidx.compose.runtime.SlotReader",
        "androidx.compose.runtime.snapshots.SnapshotKt",
        "androidx.compose.runtime.snapshots.SnapshotStateObserver",
        "androidx.compose.runtime.SnapshotMutableStateImpl",
        "androidx.compose.runtime.saveable.SaveableStateRegistryImpl",
        "androidx.compose.ui.platform.AndroidComposeView",
        "androidx.compose.ui.platform.ComposeView",
        "androidx.compose.ui.platform.WrappedComposition",
        "androidx.compose.ui.platform.AndroidComposeViewAccessibilityDelegateCompat",
        "androidx.compose.ui.platform.AndroidUiDispatcher",
        "androidx.compose.ui.platform.AndroidUiFrameClock",
        "androidx.compose.ui.platform.RenderNodeLayer",
        "androidx.compose.ui.platform.AndroidTextToolbar",
        "androidx.compose.ui.node.LayoutNode",
        "androidx.compose.ui.node.NodeChain",
        "androidx.compose.ui.node.NodeCoordinator",
        "androidx.compose.ui.node.InnerNodeCoordinator",
        "androidx.compose.ui.node.LayoutModifierNodeCoordinator",
        "androidx.compose.ui.node.LayoutNodeLayoutDelegate",
        "androidx.compose.ui.node.LayoutNodeLayoutDelegate$MeasurePassDelegate",
        "androidx.compose.ui.node.MeasureAndLayoutDelegate",
        "androidx.compose.ui.node.LayoutNodeDrawScope",
        "androidx.compose.ui.node.OwnerSnapshotObserver",
        "androidx.compose.ui.node.UiApplier",
        "androidx.compose.ui.layout.SubcomposeLayoutState",
        "androidx.compose.ui.layout.LayoutNodeSubcompositionsState",
        "androidx.compose.ui.focus.FocusOwnerImpl",
        "androidx.compose.ui.focus.FocusTargetNode",
        "androidx.compose.ui.focus.FocusTransactionsKt",
        "androidx.compose.ui.focus.TwoDimensionalFocusSearchKt",
        "androidx.compose.ui.focus.FocusRequesterNode",
        "androidx.compose.ui.input.key.KeyInputNode",
        "androidx.compose.ui.graphics.AndroidCanvas",
        "androidx.compose.ui.graphics.AndroidPaint",
        "androidx.compose.ui.graphics.GraphicsLayerScopeKt",
        "androidx.compose.ui.graphics.SimpleGraphicsLayerModifier",
        "androidx.compose.ui.graphics.BlockGraphicsLayerModifier",
        "androidx.compose.ui.draw.PainterNode",
        "androidx.compose.ui.semantics.SemanticsOwner",
        "androidx.compose.ui.semantics.SemanticsNode",
        "androidx.compose.ui.text.AndroidParagraph",
        "androidx.compose.ui.text.MultiParagraph",
        "androidx.compose.ui.text.platform.AndroidParagraphIntrinsics",
        "androidx.compose.ui.text.android.TextLayout",
        "androidx.compose.ui.text.font.FontFamilyResolverImpl",
        "androidx.compose.foundation.layout.RowColumnMeasurePolicyKt",
        "androidx.compose.foundation.layout.RowColumnMeasurementHelper",
        "androidx.compose.foundation.layout.RowMeasurePolicy",
        "androidx.compose.foundation.layout.ColumnMeasurePolicy",
        "androidx.compose.foundation.layout.BoxMeasurePolicy",
        "androidx.compose.foundation.layout.PaddingNode",
        "androidx.compose.foundation.layout.FillNode",
        "androidx.compose.foundation.layout.SizeNode",
        "androidx.compose.foundation.lazy.LazyListKt",
        "androidx.compose.foundation.lazy.LazyListMeasureKt",
        "androidx.compose.foundation.lazy.LazyListState",
        "androidx.compose.foundation.lazy.LazyListMeasuredItem",
        "androidx.compose.foundation.lazy.LazyListMeasuredItemProvider",
        "androidx.compose.foundation.lazy.LazyListItemProviderImpl",
        "androidx.compose.foundation.lazy.layout.LazyLayoutKt",
        "androidx.compose.foundation.lazy.layout.LazyLayoutMeasureScopeImpl",
        "androidx.compose.foundation.lazy.layout.LazyLayoutItemContentFactory",
        "androidx.compose.foundation.lazy.layout.LazyLayoutPrefetchState",
        "androidx.compose.foundation.lazy.layout.PrefetchHandleProvider",
        "androidx.compose.foundation.lazy.grid.LazyGridMeasureKt",
        "androidx.compose.foundation.lazy.grid.LazyGridState",
        "androidx.compose.foundation.text.modifiers.TextStringSimpleNode",
        "androidx.compose.foundation.text.modifiers.ParagraphLayoutCache",
        "androidx.compose.foundation.text.modifiers.TextAnnotatedStringNode",
        "androidx.compose.foundation.text.BasicTextKt",
        "androidx.compose.foundation.BackgroundNode",
        "androidx.compose.foundation.BorderModifierNode",
        "androidx.compose.foundation.ClickableNode",
        "androidx.compose.foundation.FocusableNode",
        "androidx.compose.foundation.ImageKt",
        "androidx.compose.foundation.gestures.ScrollableNode",
        "androidx.compose.foundation.relocation.BringIntoViewResponderNode",
        "androidx.compose.foundation.shape.RoundedCornerShape",
        "androidx.tv.material3.SurfaceKt",
        "androidx.tv.material3.TextKt",
        "androidx.compose.material3.TextKt",
        "coil.compose.AsyncImagePainter",
        "coil.compose.SingletonAsyncImageKt",
        "coil.RealImageLoader",
        "com.alsavia.tytv.ui.MainActivityKt",
        "com.alsavia.tytv.ui.HomeScreenKt",
        "com.alsavia.tytv.ui.DiscoverKt",
        "com.alsavia.tytv.ui.HomeWidgetsKt",
        "com.alsavia.tytv.ui.CommonKt",
        "com.alsavia.tytv.ui.NavMemoryKt",
        "com.alsavia.tytv.ui.NavMemory",
        "com.alsavia.tytv.ui.ScreenMemo",
        "com.alsavia.tytv.ui.ThemeKt",
        "com.alsavia.tytv.ui.Orbit",
        "com.alsavia.tytv.ui.GuideScreenKt",
        "com.alsavia.tytv.ui.ScoresUiKt",
        "com.alsavia.tytv.ui.Screen",
    };
}
