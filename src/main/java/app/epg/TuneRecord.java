/*
 * Holds one tune session as eight final fields set once by the constructor, which first hands name
 * to a check. equals, hashCode and toString each cover all eight fields, so two records with
 * identical values compare equal and share a hash.
 */
package app.epg;

// One viewing session: channel name, stream format, start time, watch time, stalls and reconnects.
public final class TuneRecord {
  public final String name;
  public final String format;
  public final long startMs;
  public final long watchMs;
  public final int stalls;
  public final long stallMs;
  public final int reconnects;
  public final boolean failed;

  public TuneRecord(String name, String format, long startMs, long watchMs, int stalls, long stallMs, int reconnects, boolean failed) {
    Y3.l_2.e(name, "name");
    this.name = name;
    this.format = format;
    this.startMs = startMs;
    this.watchMs = watchMs;
    this.stalls = stalls;
    this.stallMs = stallMs;
    this.reconnects = reconnects;
    this.failed = failed;
  }

  @Override
  public final boolean equals(Object other) {
    if (this == other) {
      return true;
    }
    if (!(other instanceof TuneRecord)) {
      return false;
    }
    // Fields are compared in declaration order: name and format through the same helper, and the
    // numbers and the flag with ==. The first difference ends the check.
    TuneRecord record = (TuneRecord) other;
    if (!Y3.l_2.a(name, record.name)) {
      return false;
    }
    if (!Y3.l_2.a(format, record.format)) {
      return false;
    }
    if (startMs != record.startMs) {
      return false;
    }
    if (watchMs != record.watchMs) {
      return false;
    }
    if (stalls != record.stalls) {
      return false;
    }
    if (stallMs != record.stallMs) {
      return false;
    }
    if (reconnects != record.reconnects) {
      return false;
    }
    return failed == record.failed;
  }

  @Override
  public final int hashCode() {
    // Folds the fields in the same order that equals checks them, passing 31 as the multiplier at
    // each step. The failed flag's hash is added last, so records that are equal always hash
    // alike.
    int hash = Y3.j_2.b(Y3.j_2.b(A.p_2.c(name.hashCode() * 31, 31, format), 31, startMs), 31, watchMs);
    int hash1 = Y3.j_2.b(o.i_2.a(stalls, hash, 31), 31, stallMs);
    int hash2 = o.i_2.a(reconnects, hash1, 31);
    return Boolean.hashCode(failed) + hash2;
  }

  @Override
  public final String toString() {
    // Lists every field, labelled under the name "Tune".
    return "Tune(name=" + name + ", format=" + format + ", startMs=" + startMs + ", watchMs=" + watchMs + ", stalls=" + stalls + ", stallMs="
        + stallMs + ", reconnects=" + reconnects + ", failed=" + failed + ")";
  }
}
