// Stand-in for the ByteDance content SDK's ad settings (internal, not served): the ad code ids the
// video player is opened with; empty until set.
package sdk.dp.core.business.widget.config;

public final class AdConfigHolder {
    private static final AdConfigHolder INSTANCE = new AdConfigHolder();

    public final Config config = new Config();

    public static AdConfigHolder getInstance() {
        return INSTANCE;
    }

    public static final class Config {
        public String adCodeId = "";
        public String adTypeId = "";
    }
}
