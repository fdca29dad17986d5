/*
 * Five plain constants, with no fields or behaviour, used to label a slot's kind.
 */
package app.epg;

public enum SlotKind {
  LIVE,
  UPCOMING,
  EVENT,
  CHANNEL,
  EMPTY_SLOT
}
