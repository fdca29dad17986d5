/*
 * Immutable holder that keeps the given JSONObject, insertion-ordered LinkedHashMap of fields and
 * complete flag by reference, without copying them.
 */
package app.playlist;

import java.util.LinkedHashMap;

import org.json.JSONObject;

public final class JsonRecord {
    public final JSONObject json;
    public final LinkedHashMap fields;
    public final boolean complete;

    public JsonRecord(JSONObject json, LinkedHashMap fields, boolean complete) {
        this.json = json;
        this.fields = fields;
        this.complete = complete;
    }
}
