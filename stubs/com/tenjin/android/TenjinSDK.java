// Stand-in for the Tenjin SDK (no artifact resolves here): only the members the analytics code
// calls; it records each event with its API key so a run can show what reached it.
package com.tenjin.android;

import android.content.Context;

import java.util.ArrayList;
import java.util.List;

public class TenjinSDK {
    public static final List<String> received = new ArrayList<String>();
    private final String apiKey;

    private TenjinSDK(String apiKey) {
        this.apiKey = apiKey;
    }

    public static TenjinSDK getInstance(Context context, String apiKey) {
        return new TenjinSDK(apiKey);
    }

    public void eventWithName(String name) {
        received.add(apiKey + " " + name);
    }
}
