package app.news.detail;

/** Ad settings read by the article page's ad callback: the settings flags (none set by default). */
public final class AdSettingsHolder {
    public static int settings;

    private AdSettingsHolder() {
    }
}
