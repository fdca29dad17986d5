/*
 * Lists the three resolve modes: MANIFEST, DNS_ONLY and NONE.
 */
package app.playlist;

public enum ResolveMode {
    MANIFEST,
    DNS_ONLY,
    NONE
}
