package app.feed.ui;

import app.core.common.base.data.handler.ResultHandler;

/**
 * What ObjectInjector (an {@link AbstractHandler}) injects: a list page's view model factory
 * ({@link #controller}) and presenter, which {@link AbstractHandler} hands on to the page.
 */
public class FeedScreen {
  public Controller controller;
  public PageContract.Presenter presenter;

  /** The list page's view model factory as the graphs make it: repository, presenter, page context. */
  public static class Controller extends NewsFeedListFragment.NewsViewModelFactory {
    public Controller(ApiProvider.Repository repository, PageContract.Presenter presenter,
        ResultHandler handler) {
      super(repository, presenter, handler);
    }
  }
}
