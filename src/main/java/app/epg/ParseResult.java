/*
 * Holds the result of one guide parse: a programme map, a channel-name map, an icon map and a flag
 * saying the input was cut short. equals, hashCode and toString all cover the same four fields, so
 * two results holding equal maps and the same flag compare equal.
 */
package app.epg;

import java.util.HashMap;
import java.util.Map;

public final class ParseResult {

  public final HashMap programs;
  public final HashMap channelNames;
  public final HashMap icons;
  public final boolean truncated;

  public ParseResult(HashMap programs, HashMap channelNames, HashMap icons, boolean truncated) {
    this.programs = programs;
    this.channelNames = channelNames;
    this.icons = icons;
    this.truncated = truncated;
  }

  public final Map getPrograms() {
    return programs;
  }

  public final Map getIcons() {
    return icons;
  }

  public final boolean getTruncated() {
    return truncated;
  }

  @Override
  public final boolean equals(Object other) {
    if (this == other) {
      return true;
    }
    if (!(other instanceof ParseResult)) {
      return false;
    }
    ParseResult result = (ParseResult) other;
    // HashMap equality compares contents rather than identity or insertion order.
    if (!programs.equals(result.programs)) {
      return false;
    }
    if (!channelNames.equals(result.channelNames)) {
      return false;
    }
    if (!icons.equals(result.icons)) {
      return false;
    }
    return truncated == result.truncated;
  }

  @Override
  public final int hashCode() {
    // Uses the usual 31-multiplier chain in field order: ((programs*31 + channelNames)*31 +
    // icons)*31 + the flag's hash.
    int hash = programs.hashCode() * 31;
    hash = (channelNames.hashCode() + hash) * 31;
    hash = (icons.hashCode() + hash) * 31;
    return Boolean.hashCode(truncated) + hash;
  }

  @Override
  public final String toString() {
    return "Result(programs=" + programs + ", channelNames=" + channelNames + ", icons=" + icons + ", truncated=" + truncated + ")";
  }
}
