package ads.config.naming;

/** Settings of a news-feed channel: its name. */
public class AppSettings {

    private String name;

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    // The app's identity in the feed SDK's settings (AdConfigStringifier prints them).
    private String appId;
    public String getAppId() { return appId; }
    public void setAppId(String appId) { this.appId = appId; }
    private String appKey;
    public String getAppKey() { return appKey; }
    public void setAppKey(String appKey) { this.appKey = appKey; }
    private String appName;
    public String getAppName() { return appName; }
    public void setAppName(String appName) { this.appName = appName; }
    private String appVersion;
    public String getAppVersion() { return appVersion; }
    public void setAppVersion(String appVersion) { this.appVersion = appVersion; }
    private String appChannel;
    public String getAppChannel() { return appChannel; }
    public void setAppChannel(String appChannel) { this.appChannel = appChannel; }
    private String appSecret;
    public String getAppSecret() { return appSecret; }
    public void setAppSecret(String appSecret) { this.appSecret = appSecret; }
    private String appType;
    public String getAppType() { return appType; }
    public void setAppType(String appType) { this.appType = appType; }
    private String appLanguage;
    public String getAppLanguage() { return appLanguage; }
    public void setAppLanguage(String appLanguage) { this.appLanguage = appLanguage; }
    private String appRegion;
    public String getAppRegion() { return appRegion; }
    public void setAppRegion(String appRegion) { this.appRegion = appRegion; }

    // The lock screen's feed settings (app.lock.screen.ConfigMerger): the provider config they were
    // cached for, whether to preload and to force the page, and whether the cached copy is still valid.
    private ProviderConfig config;
    public ProviderConfig getConfig() { return config; }
    public void setConfig(ProviderConfig config) { this.config = config; }
    private boolean preload;
    public boolean getPreload() { return preload; }
    public void setPreload(boolean preload) { this.preload = preload; }
    private boolean force;
    public boolean getForce() { return force; }
    public void setForce(boolean force) { this.force = force; }
    private boolean valid;
    public boolean getValid() { return valid; }
    public void setValid(boolean valid) { this.valid = valid; }
}
