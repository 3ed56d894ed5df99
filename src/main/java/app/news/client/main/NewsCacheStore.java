package app.news.client.main;

/** The news pages' view ids under this name: the container the content page goes into. */
public final class NewsCacheStore {
    public static final int container_layout = app.news.R.id.container_layout;

    private NewsCacheStore() {
    }
}
