/*
 * Wraps an org.json JSONObject so the wrapped object is never null: each constructor and setJson
 * fall back to an empty JSONObject on null or unparsable input. The put overloads swallow
 * JSONException and return this, so calls can be chained without try blocks. The readers delegate
 * to the library's lenient opt methods, which return a default or the given fallback for absent or
 * mistyped keys instead of throwing. optWrapper carries the same non-null guarantee one level down
 * into nested objects.
 */
package zenleRo.recoBracket.app.utils;

import java.util.Iterator;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * json包装类
 */
public final class JsonObjectWrapper {

    /**
     * Never null after construction, because every assignment below replaces null with an empty
     * JSONObject.
     */
    private JSONObject json;

    public JsonObjectWrapper() {
        this.json = new JSONObject();
    }

    public JsonObjectWrapper(String jsonData) {
        try {
            // Null text or bad JSON yields an empty object rather than an exception, so for
            // example "{bad" gives length() 0.
            this.json = new JSONObject(jsonData);
        } catch (JSONException | NullPointerException e) {
            this.json = new JSONObject();
        }
    }

    /**
     * 构造函数
     */
    public JsonObjectWrapper(JSONObject json) {
        // The given object is held by reference, so later puts through this wrapper are visible
        // through the caller's own reference.
        if (json != null) {
            this.json = json;
        } else {
            this.json = new JSONObject();
        }
    }

    public void setJson(JSONObject json) {
        if (json != null) {
            this.json = json;
        } else {
            this.json = new JSONObject();
        }
    }

    /**
     * Returns the live wrapped object, so changes made to it show up in this wrapper.
     */
    public JSONObject getJson() {
        return this.json;
    }

    public int length() {
        return this.json.length();
    }

    public boolean isEmpty() {
        return this.json.length() == 0;
    }

    public boolean has(String key) {
        return this.json.has(key);
    }

    public Object remove(String key) {
        return this.json.remove(key);
    }

    public JsonObjectWrapper put(String key, boolean value) {
        // A JSONException is ignored, leaving the key as it was, and this is returned so puts can
        // be chained.
        try {
            this.json.put(key, value);
        } catch (JSONException e) {
        }
        return this;
    }

    public JsonObjectWrapper put(String key, double value) {
        try {
            this.json.put(key, value);
        } catch (JSONException e) {
        }
        return this;
    }

    public JsonObjectWrapper put(String key, int value) {
        try {
            this.json.put(key, value);
        } catch (JSONException e) {
        }
        return this;
    }

    public JsonObjectWrapper put(String key, long value) {
        try {
            this.json.put(key, value);
        } catch (JSONException e) {
        }
        return this;
    }

    public JsonObjectWrapper putOpt(String key, Object value) {
        try {
            // putOpt does nothing when key or value is null, so a null value neither adds nor
            // removes an entry.
            this.json.putOpt(key, value);
        } catch (JSONException e) {
        }
        return this;
    }

    public boolean optBoolean(String key) {
        // The opt readers never throw; a missing key gives the library default (false, NaN, 0 or
        // an empty string) or the fallback passed in.
        return this.json.optBoolean(key);
    }

    public boolean optBoolean(String key, boolean fallback) {
        return this.json.optBoolean(key, fallback);
    }

    public double optDouble(String key) {
        return this.json.optDouble(key);
    }

    public double optDouble(String key, double fallback) {
        return this.json.optDouble(key, fallback);
    }

    public int optInt(String key) {
        return this.json.optInt(key);
    }

    public int optInt(String key, int fallback) {
        return this.json.optInt(key, fallback);
    }

    public long optLong(String key) {
        return this.json.optLong(key);
    }

    public long optLong(String key, int fallback) {
        return this.json.optLong(key, fallback);
    }

    public String optString(String key) {
        return this.json.optString(key);
    }

    public String optString(String key, String fallback) {
        return this.json.optString(key, fallback);
    }

    public JSONArray optJsonArray(String key) {
        return this.json.optJSONArray(key);
    }

    public JSONObject getJsonObject(String key) {
        // Returns null when the key is missing or its value is not an object; optWrapper covers
        // that case with an empty wrapper.
        return this.json.optJSONObject(key);
    }

    public JsonObjectWrapper optWrapper(String key) {
        // A missing or non-object value gives a wrapper around a fresh empty object, because the
        // constructor replaces null.
        return new JsonObjectWrapper(this.json.optJSONObject(key));
    }


    public Object opt(String key) {
        return this.json.opt(key);
    }

    public Iterator<String> keys() {
        return this.json.keys();
    }

    @Override
    public String toString() {
        return this.json.toString();
    }

}
