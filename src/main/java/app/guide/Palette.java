/*
 * Holds a name and eight colour values packed as longs, with value-style equality, hashing and
 * text output. Colours are compared and printed through b0.t_2 helpers rather than as raw numbers.
 */
package app.guide;

/**
 * A named set of theme colours.
 */
public final class Palette {
    public final long accent;
    public final long bg;
    public final long card;
    public final long dim;
    public final long focus;
    public final long grid;
    public final long panel;
    public final long primary;
    public final String name;

    /**
     * Arguments run name, bg, panel, card, focus, primary, accent, dim, grid. This differs from
     * the field declaration order, so positional callers must follow this list. name must be
     * non-null, because hashCode calls name.hashCode() directly.
     */
    public Palette(String name, long bg, long panel, long card, long focus, long primary, long accent, long dim, long grid) {
        this.name = name;
        this.bg = bg;
        this.panel = panel;
        this.card = card;
        this.focus = focus;
        this.primary = primary;
        this.accent = accent;
        this.dim = dim;
        this.grid = grid;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof Palette)) {
            return false;
        }
        Palette palette = (Palette) obj;
        String name2 = palette.name;
        if (!Y3.l_2.a(this.name, name2)) {
            return false;
        }
        if (!b0.t_2.d(this.bg, palette.bg)) {
            return false;
        }
        if (!b0.t_2.d(this.panel, palette.panel)) {
            return false;
        }
        if (!b0.t_2.d(this.card, palette.card)) {
            return false;
        }
        if (!b0.t_2.d(this.focus, palette.focus)) {
            return false;
        }
        if (!b0.t_2.d(this.primary, palette.primary)) {
            return false;
        }
        if (!b0.t_2.d(this.accent, palette.accent)) {
            return false;
        }
        if (!b0.t_2.d(this.dim, palette.dim)) {
            return false;
        }
        if (!b0.t_2.d(this.grid, palette.grid)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        int i = this.name.hashCode() * 31;
        int i2 = b0.t_2.h;
        int combine = Y3.j_2.b(i, 31, this.bg);
        return Long.hashCode(this.grid) + Y3.j_2.b(Y3.j_2.b(Y3.j_2.b(Y3.j_2.b(Y3.j_2.b(Y3.j_2.b(combine, 31, this.panel), 31, this.card), 31, this.focus), 31, this.primary), 31, this.accent), 31, this.dim);
    }

    @Override
    public final String toString() {
        String colorToString = b0.t_2.j(this.bg);
        String colorToString2 = b0.t_2.j(this.panel);
        String colorToString3 = b0.t_2.j(this.card);
        String colorToString4 = b0.t_2.j(this.focus);
        String colorToString5 = b0.t_2.j(this.primary);
        String colorToString6 = b0.t_2.j(this.accent);
        String colorToString7 = b0.t_2.j(this.dim);
        String colorToString8 = b0.t_2.j(this.grid);
        return Y3.j_2.i(new StringBuilder("Palette(name=").append(this.name).append(", bg=").append(colorToString)
                .append(", panel=").append(colorToString2).append(", card=").append(colorToString3)
                .append(", focus=").append(colorToString4).append(", primary=").append(colorToString5)
                .append(", accent=").append(colorToString6).append(", dim=").append(colorToString7)
                .append(", grid="), colorToString8, ")");
    }
}
