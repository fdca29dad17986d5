/*
 * Looks up a name in a shared tag index. The key is prefix, a colon and the lowercased name; a
 * match yields S2.t_2.f0(key), and a miss yields L3.w_2.j.
 */
package app.epg;

import java.util.List;
import java.util.Locale;
import java.util.Set;

public final class TagFilter implements X3.e {
    public final String prefix;
    public final Y3.w_2 tagIndex;

    public TagFilter(String prefix, Y3.w_2 tagIndex) {
        this.prefix = prefix;
        this.tagIndex = tagIndex;
    }

    @Override
    public final Object invoke(Object nameArg, Object valueArg) {
        String name = (String) nameArg;
        List list = (List) valueArg;
        String lowerCase = g4.l_2.P0(name).toString().toLowerCase(Locale.ROOT);
        Y3.l_2.d(lowerCase, "toLowerCase(...)");
        StringBuilder sb = new StringBuilder();
        sb.append(this.prefix);
        sb.append(":");
        sb.append(lowerCase);
        // For example, prefix "tv" and a name whose P0 text is "News" give the key "tv:news".
        String key = sb.toString();
        return ((Set) this.tagIndex.j).contains(key) ? S2.t_2.f0(key) : L3.w_2.j;
    }
}
