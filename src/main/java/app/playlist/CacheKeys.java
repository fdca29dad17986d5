/*
 * Builds metadata cache keys. keyFor puts a kind tag before the normalized title, so spelling
 * variants of one title share a key while a movie and a series of the same title stay apart.
 */
package app.playlist;

import app.screens.ComposeHelpers;

import java.util.Locale;

/** Cache-key helpers for VOD / series metadata.
 *
 *  The same show/movie can appear under differently written titles.
 *  Names are normalized via [normalizeName] so variants that differ
 *  only in case, punctuation or spacing share one key. */
public abstract class CacheKeys {


    /**
     * Matches one or more characters that are neither a letter nor a number in any script.
     */
    public static final k4.h_2 nonAlnumPattern = new k4.h_2("[^\\p{L}\\p{N}]+");

    public static String keyFor(ItemKind kind, String name) {
        c4.k_2.e(kind, "kind");
        c4.k_2.e(name, "name");
        // MOVIE gets "vmx:*|" and every other kind gets "vsx:*|"; for example, MOVIE "The Matrix!"
        // is keyed as vmx:*|the matrix.
        String typeTag = kind == ItemKind.MOVIE ? "vmx:*|" : "vsx:*|";
        return ComposeHelpers.concat(typeTag, normalizeName(name));
    }

    /** Lowercase, trim, replace each run of separator chars (whitespace,
     *  punctuation, symbols, and any non-Latin separator like 」 / 「)
     *  with a single space. Letters and digits in any script are
     *  preserved, so non-Latin titles (Cyrillic, CJK, etc.) survive
     *  intact rather than collapsing to empty. */
    public static String normalizeName(String name) {
        c4.k_2.e(name, "name");
        // Locale.ROOT keeps lowercasing independent of the device locale.
        String lower = name.toLowerCase(Locale.ROOT);
        c4.k_2.d(lower, "toLowerCase(...)");
        String replaced = nonAlnumPattern.g(lower, " ");
        return k4.k_2.o1(replaced).toString();
    }

}
