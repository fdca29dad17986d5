// Stands in for androidx.compose.ui.node.ComposeUiNode.Companion (minified): the node constructor and setters.
package t0;

public class g {
    public static final g INSTANCE = new g();
    public static final g instance = INSTANCE;
    /** Constructor. */
    public static final f_2 b = new f_2();
    public static final f_2 CONSTRUCTOR = b, constructor = b, factory = b, FACTORY = b;
    /** SetMeasurePolicy. */
    public static final e f = new e(e.MEASURE_POLICY);
    public static final e SET_MEASURE_POLICY = f, setMeasurePolicy = f;
    /** SetResolvedCompositionLocals. */
    public static final e e_2 = new e(e.LOCALS);
    public static final e SET_LOCALS = e_2, setLocals = e_2, setLocalMap = e_2, setCompositionContext = e_2;
    /** SetModifier. */
    public static final e d = new e(e.MODIFIER);
    public static final e SET_MODIFIER = d, setModifier = d;
    /** SetCompositeKeyHash. */
    public static final e g = new e(e.KEY_HASH);
    /**
     * Each of these names reaches the key-hash setter, which leaves the node unchanged.
     */
    public static final e SET_KEY_HASH = g, setKeyHash = g, setCompositeKeyHash = g, setCompositeKey = g, updateBlock = g;

    protected g() {
    }

    public static f_2 a() { return b; }
    public static e b() { return g; }
    public static e c() { return f; }
    public static e d() { return d; }
    public static e e() { return e_2; }
    public static f_2 nodeFactory() { return b; }
    public static e keyHashSetter() { return g; }
    public static e localsSetter() { return e_2; }
    public static e measurePolicySetter() { return f; }
    public static e modifierSetter() { return d; }
}
