// Stand-in for the ByteDance content SDK's settings (internal, not served): the source ids the video
// player is opened with; empty until set.
package dp.sdk.core.content.feature.settings;

public final class ConfigStore {
    private static final ConfigStore INSTANCE = new ConfigStore();

    public final Config config = new Config();

    public static ConfigStore getInstance() {
        return INSTANCE;
    }

    public static final class Config {
        public String sourceId = "";
        public String sourceName = "";
    }
}
