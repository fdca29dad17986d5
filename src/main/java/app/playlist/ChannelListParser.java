/*
 * Delivers the first part of a JSON array response to the next callback. After skipping leading
 * whitespace, it scans the body character by character while tracking string and escape state and
 * bracket depth. Once the sixtieth top-level object closes, it cuts the text there and closes the
 * array again. Only such a cut body is parsed with StreamManager.parseItems, limited to maxItems,
 * and passed on if not empty. A body that is not an array, or that ends before sixty objects,
 * calls nothing.
 */
package app.playlist;

import app.common.CallHandle;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

import java.util.List;

public final class ChannelListParser implements Function1 {
    public final int maxItems;
    public final Function1 next;
    public final VodCategory source;
    public final Playlist playlist;

    public ChannelListParser(int i, Playlist playlist, VodCategory vodCategory, Function1 function1) {
        this.maxItems = i;
        this.next = function1;
        this.source = vodCategory;
        this.playlist = playlist;
    }

    @Override
    public final Object invoke(Object obj) {
        String body = (String) obj;
        Intrinsics.checkNotNullParameter(body, "body");
        int length = body.length();
        int start = 0;
        // Leading whitespace is skipped so an array preceded by blanks or newlines is still
        // recognized.
        while (start < length && CallHandle.isWhitespace(body.charAt(start))) {
            start++;
        }
        List items = null;
        String truncated = null;
        // cuts a JSON array after its 60th top-level object, skipping brackets inside strings
        if (start < length && body.charAt(start) == '[') {
            boolean inString = false;
            boolean escaped = false;
            int depth = 0;
            int objects = 0;
            for (int index = start; index < length; index++) {
                char ch = body.charAt(index);
                if (inString) {
                    // An escaped character, including an escaped quote, never ends the string.
                    if (escaped) {
                        escaped = false;
                    } else if (ch == '\\') {
                        escaped = true;
                    } else if (ch == '\"') {
                        inString = false;
                    }
                } else if (ch == '\"') {
                    inString = true;
                } else if (ch == '[' || ch == '{') {
                    depth++;
                } else if (ch == ']' || ch == '}') {
                    depth--;
                    // A '}' that brings depth back to 1 closes a top-level object; nested objects
                    // close at deeper levels and are not counted.
                    if (depth == 1 && ch == '}') {
                        objects++;
                        if (objects == 60) {
                            String strSubstring = body.substring(start, index + 1);
                            Intrinsics.checkNotNullExpressionValue(strSubstring, "substring(...)");
                            // Appending "]" makes the cut prefix a complete array again.
                            truncated = strSubstring.concat("]");
                            break;
                        }
                    }
                    // The outer array closed before the sixtieth object, so truncated stays null
                    // and nothing is delivered.
                    if (depth <= 0) {
                        break;
                    }
                }
            }
        }
        if (truncated != null) {
            List limited = O3.o_2.C0(StreamManager.parseItems(this.source, this.playlist, truncated), this.maxItems);
            // An empty parse result does not invoke next.
            if (!limited.isEmpty()) {
                items = limited;
            }
            if (items != null) {
                this.next.invoke(items);
            }
        }
        return Unit.INSTANCE;
    }
}
