/*
 * Value type for a named colour theme: a name plus eight colours stored as packed long values.
 * equals, hashCode and toString follow a data-class pattern, so two palettes with the same name
 * and colours compare equal and hash alike.
 */
package app.screens;

import b0.t_2;
import c4.k_2;

public final class Palette {
    public final long accent;
    public final long background;
    public final long card;
    public final long dim;
    public final long focus;
    public final long grid;
    public final long panel;
    public final long primary;
    public final String name;
    /** The fixed colours of a settings list's section header and its hint line. */
    public static final long header = ThemeColors.hintColor;
    public static final long hint = ThemeColors.dividerColor;

    /**
     * The parameter order is name, background, panel, card, focus, primary, accent, dim, grid.
     * Callers that pass colours by position must keep this order, because all eight are plain
     * longs and a swap would not be caught at compile time.
     */
    public Palette(String str, long bg, long pnl, long cd, long fcs,
                   long prim, long acc, long dm, long gr) {
        this.name              = str;
        this.background        = bg;
        this.panel             = pnl;
        this.card              = cd;
        this.focus             = fcs;
        this.primary           = prim;
        this.accent            = acc;
        this.dim               = dm;
        this.grid              = gr;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) return true;
        if (!(obj instanceof Palette)) return false;
        Palette p = (Palette) obj;
        // The name is compared first with k_2.a, then each colour with t_2.d in constructor order.
        // The method stops at the first difference.
        if (!k_2.a(this.name, p.name))           return false;
        if (!t_2.d(this.background,        p.background)) return false;
        if (!t_2.d(this.panel,             p.panel))       return false;
        if (!t_2.d(this.card,              p.card))        return false;
        if (!t_2.d(this.focus,             p.focus))       return false;
        if (!t_2.d(this.primary,           p.primary))     return false;
        if (!t_2.d(this.accent,            p.accent))      return false;
        if (!t_2.d(this.dim,               p.dim))         return false;
        if (!t_2.d(this.grid,              p.grid))        return false;
        return true;
    }

    @Override
    public final int hashCode() {
        // The name must not be null, since hashCode is called on it directly.
        int result = this.name.hashCode();
        int tmp = t_2.h;
        // Folds the colours in one at a time, starting from the name's hash times 31: background,
        // panel, card, focus, primary, accent, dim, each through ComposeUtils.combineHash with
        // multiplier 31. Grid's Long.hashCode is added last without a multiply.
        return Long.hashCode(this.grid) +
                ComposeUtils.combineHash(ComposeUtils.combineHash(ComposeUtils.combineHash(ComposeUtils.combineHash(
                        ComposeUtils.combineHash(ComposeUtils.combineHash(ComposeUtils.combineHash(result * 31,
                                31, this.background),
                                31, this.panel),
                                31, this.card),
                                31, this.focus),
                                31, this.primary),
                                31, this.accent),
                                31, this.dim);
    }

    @Override
    public final String toString() {
        // Each colour is rendered with t_2.j first, and the output reads Palette(name=…, bg=…,
        // panel=…, card=…, focus=…, primary=…, accent=…, dim=…, grid=…).
        String bgStr   = t_2.j(this.background);
        String pnlStr  = t_2.j(this.panel);
        String cdStr   = t_2.j(this.card);
        String fcsStr  = t_2.j(this.focus);
        String primStr = t_2.j(this.primary);
        String accStr  = t_2.j(this.accent);
        String dimStr  = t_2.j(this.dim);
        String grStr   = t_2.j(this.grid);
        StringBuilder sb = new StringBuilder("Palette(name=");
        sb.append(this.name);
        sb.append(", bg=");
        sb.append(bgStr);
        sb.append(", panel=");
        sb.append(pnlStr);
        sb.append(", card=");
        sb.append(cdStr);
        sb.append(", focus=");
        sb.append(fcsStr);
        sb.append(", primary=");
        sb.append(primStr);
        sb.append(", accent=");
        sb.append(accStr);
        sb.append(", dim=");
        sb.append(dimStr);
        sb.append(", grid=");
        return ComposeUtils.appendAndBuild(sb, grStr, ")");
    }
}
