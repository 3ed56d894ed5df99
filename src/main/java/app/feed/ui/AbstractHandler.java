package app.feed.ui;

/**
 * A graph that fills a {@link FeedScreen} (ObjectInjector); as a {@link ResultCallback} it injects a
 * list page with what it filled.
 */
public abstract class AbstractHandler extends AbstractResultCallback {
  public abstract void onResult(FeedScreen result);

  @Override
  public void onResult(NewsFeedListFragment page) {
    FeedScreen screen = new FeedScreen();
    onResult(screen);
    page.factory = screen.controller;
    page.presenter = screen.presenter;
  }
}
