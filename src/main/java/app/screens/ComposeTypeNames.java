/*
 * Holds process-wide static state in an abstract class that has only static members. The state is
 * a volatile boolean flag, a state object built by o4.F_2.b from Boolean.FALSE, an o4.A_2 wrapper
 * around that same state object, and an array of fully qualified class names. The static block
 * only links debugStateFlow to debugState and fills classNames, and it runs once, when the JVM
 * first initializes the class.
 */
package app.screens;

/**
 * Being abstract, with no instance fields or methods, everything here is shared across the whole
 * process and lasts as long as the class stays loaded.
 */
public abstract class ComposeTypeNames {
    /**
     * Being volatile, a value written on one thread is seen by later reads on any other thread
     * without locking. It starts false because nothing in this class assigns it.
     */
    public static volatile boolean tracingEnabled;
    /**
     * Created from Boolean.FALSE by o4.F_2.b during class initialization. Being a field
     * initializer placed above the static block, it is assigned before the block that wraps it
     * runs.
     */
    public static final o4.P_2 debugState = o4.F_2.b(Boolean.FALSE);
    /**
     * Assigned only in the static block, where it wraps debugState, so both fields refer to the
     * same underlying state object. Being final, it cannot later be pointed at another object.
     */
    public static final o4.A_2 debugStateFlow;
    /**
     * Entries use the JVM binary class name form, in which $ separates a nested class from its
     * outer class, as in LayoutNodeLayoutDelegate$MeasurePassDelegate.
     */
    public static final String[] classNames;

    static {
        // Java runs static field initializers and static blocks in textual order, so debugState is
        // already assigned when it is wrapped here. This block must stay after the debugState
        // declaration.
        o4.A_2 readOnlyState = new o4.A_2(debugState);
        debugStateFlow = readOnlyState;
        // The names are grouped by package. The Compose runtime and snapshot classes come first,
        // followed by the UI platform, node, layout, focus, key input, graphics, draw, semantics
        // and text classes. Next come the foundation layout, lazy list, lazy layout, lazy grid,
        // text, modifier, gesture, relocation and shape classes, then the TV and Material 3 text
        // classes, then the Coil image loading classes, and last the app's own UI classes. Nothing
        // in this class reads or changes the array after filling it.
        classNames = new String[]{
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
                "com.alsavia.tytv.ui.Screen"
        };
    }
}
