// Stand-in for the vimedia statistics SDK (not served): events are kept in memory, nothing is sent.
package com.vimedia.tj;

import android.content.Context;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public final class TJManager {
    private static final TJManager instance = new TJManager();
    /** The events reported so far (name and parameters). */
    public final List<Map<String, String>> events = new ArrayList<>();

    public static TJManager getInstance() {
        return instance;
    }

    public void event(Context context, String name, Map<String, String> params) {
        HashMap<String, String> event = new HashMap<>(params);
        event.put("event", name);
        events.add(event);
    }
}
