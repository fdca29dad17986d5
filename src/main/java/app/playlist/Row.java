/*
 * Value record for one guide row: its position idx, the channel c, an info click handler, the
 * current, next and game programs, and the gameLive and lEmpty flags; equality and hashing cover
 * all eight fields in that order.
 */
package app.playlist;

import app.screens.ComposeUtils;
import c4.Intrinsics;

public final class Row {
    public final Channel c;
    public final ItemClickLambda info;
    /**
     * cur, nxt and game may be null: hashCode maps a null program to 0, and equals compares them
     * through Intrinsics.a.
     */
    public final Program cur;
    public final Program nxt;
    public final Program game;
    public final boolean gameLive;
    public final boolean lEmpty;
    public final int idx;

    public Row(int idx, Channel channel, ItemClickLambda info, Program cur, Program nxt, Program game, boolean gameLive, boolean lEmpty) {
        this.idx = idx;
        this.c = channel;
        this.info = info;
        this.cur = cur;
        this.nxt = nxt;
        this.game = game;
        this.gameLive = gameLive;
        this.lEmpty = lEmpty;
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof Row)) {
            return false;
        }
        Row other = (Row) obj;
        if (this.idx != other.idx) {
            return false;
        }
        if (!Intrinsics.a(this.c, other.c)) {
            return false;
        }
        if (!Intrinsics.a(this.info, other.info)) {
            return false;
        }
        if (!Intrinsics.a(this.cur, other.cur)) {
            return false;
        }
        if (!Intrinsics.a(this.nxt, other.nxt)) {
            return false;
        }
        if (!Intrinsics.a(this.game, other.game)) {
            return false;
        }
        if (this.gameLive != other.gameLive) {
            return false;
        }
        return this.lEmpty == other.lEmpty;
    }

    public final int hashCode() {
        // c and info are hashed without a null check, so a Row holding null in either of them
        // throws when hashed.
        int result = (Integer.hashCode(this.idx) * 31) + this.c.hashCode();
        int result2 = (result * 31) + this.info.hashCode();
        Program program = this.cur;
        int hashCode = (result2 * 31) + (program == null ? 0 : program.hashCode());
        Program program2 = this.nxt;
        int hashCode2 = (hashCode * 31) + (program2 == null ? 0 : program2.hashCode());
        Program program3 = this.game;
        return ComposeUtils.hashBoolean(((hashCode2 * 31) + (program3 != null ? program3.hashCode() : 0)) * 31, 31, this.gameLive) + Boolean.hashCode(this.lEmpty);
    }

    public final String toString() {
        return "Row(idx=" + this.idx + ", c=" + this.c + ", info=" + this.info + ", cur=" + this.cur + ", nxt=" + this.nxt + ", game=" + this.game + ", gameLive=" + this.gameLive + ", lEmpty=" + this.lEmpty + ")";
    }
}
