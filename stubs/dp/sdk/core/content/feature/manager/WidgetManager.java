// Stand-in for the ByteDance content SDK's widget registry (internal, not served): widgets kept by key.
package dp.sdk.core.content.feature.manager;

import java.util.HashMap;
import java.util.Map;

public final class WidgetManager {
    private static final WidgetManager INSTANCE = new WidgetManager();

    private final Map<Integer, Object> widgets = new HashMap<>();

    public static WidgetManager getInstance() {
        return INSTANCE;
    }

    public void put(int key, Object widget) {
        widgets.put(key, widget);
    }

    public void remove(int key) {
        widgets.remove(key);
    }
}
