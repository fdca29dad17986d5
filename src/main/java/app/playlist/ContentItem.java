/*
 * Empty abstract base type for content entries; declares no members.
 */
package app.playlist;

public abstract class ContentItem {
}
