/*
 * Converts event records to and from JSON text, using the same nine keys in both directions.
 * fromJson reads each field leniently and creates the record through DeviceRecordBuilder from
 * name, type, source and mask. It then writes uuid, timestamp, responseId and parentId straight
 * onto the builder's record, calling prepareWrite before each such write, while data goes through
 * putData. toJson writes the record's fields back under the same keys, so its output can be read
 * by fromJson.
 */
package app.core;

import device.DeviceRecordBuilder;
import model.EventRecord;
import support.JsonUtils;

import java.util.HashMap;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public abstract class EventJsonCodec {

    // Missing string fields are read as null; malformed JSON yields null.
    public static EventRecord fromJson(String str) {
        if (str == null) {
            return null;
        }
        try {
            JSONObject jSONObject = new JSONObject(str);
            String name = null;
            try {
                name = jSONObject.getString("name");
            } catch (JSONException unused) {
            }
            String uuid = null;
            try {
                uuid = jSONObject.getString("uuid");
            } catch (JSONException unused) {
            }
            String source = null;
            try {
                source = jSONObject.getString("source");
            } catch (JSONException unused) {
            }
            String type = null;
            try {
                type = jSONObject.getString("type");
            } catch (JSONException unused) {
            }
            HashMap data = JsonUtils.toMap(jSONObject.optJSONObject("data"));
            // A missing timestamp becomes 0 instead of failing the parse.
            long timestamp = jSONObject.optLong("timestamp", 0L);
            String responseId = null;
            try {
                responseId = jSONObject.getString("responseId");
            } catch (JSONException unused) {
            }
            String parentId = null;
            try {
                parentId = jSONObject.getString("parentId");
            } catch (JSONException unused) {
            }
            JSONArray maskArray = jSONObject.optJSONArray("mask");
            // A missing mask stays null instead of becoming an empty array; a present one goes
            // through JsonUtils.toList into a String array.
            String[] mask = maskArray != null ? (String[]) JsonUtils.toList(maskArray).toArray(new String[0]) : null;
            DeviceRecordBuilder builder = new DeviceRecordBuilder(name, type, source, mask);
            EventRecord record = (EventRecord) builder.record;
            // The uuid is written only when the JSON has one; otherwise the record keeps whatever
            // uuid the builder gave it.
            if (uuid != null) {
                builder.prepareWrite();
                record.uuid = uuid;
            }
            builder.prepareWrite();
            record.timestamp = timestamp;
            builder.putData(data);
            builder.prepareWrite();
            record.responseId = responseId;
            builder.prepareWrite();
            record.parentId = parentId;
            return builder.build();
        } catch (JSONException unused) {
            return null;
        }
    }

    /**
     * Returns null for a null record or when a write fails. In org.json, putting a null value
     * removes the key, so null fields such as an absent parentId are left out of the output and
     * fromJson reads them back as null. The timestamp is always written.
     */
    public static String toJson(EventRecord record) {
        if (record == null) {
            return null;
        }
        JSONObject jSONObject = new JSONObject();
        try {
            jSONObject.put("name", record.name);
            jSONObject.put("type", record.type);
            jSONObject.put("source", record.source);
            jSONObject.put("uuid", record.uuid);
            jSONObject.put("timestamp", record.timestamp);
            jSONObject.put("data", JSONObject.wrap(record.data));
            jSONObject.put("responseId", record.responseId);
            jSONObject.put("parentId", record.parentId);
            jSONObject.put("mask", JSONObject.wrap(record.mask));
            return jSONObject.toString();
        } catch (JSONException unused) {
            return null;
        }
    }

}
