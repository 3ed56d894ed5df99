/*
 * Builds a FeedScreen.Controller from a repository, a presenter and a result handler, each taken
 * from its own provider. Nothing is cached here, so reuse depends on how the caller wraps this
 * provider.
 */
package app.feed.ui;

import app.core.common.base.data.handler.ResultHandler;
import javax.inject.Provider;

public final class CombinedResultProvider implements Provider<FeedScreen.Controller> {
  public final Provider<ApiProvider.Repository> firstProvider;

  public final Provider<PageContract.Presenter> secondProvider;
  public final Provider<ResultHandler> thirdProvider;

  public CombinedResultProvider(
      Provider<ApiProvider.Repository> firstProvider, Provider<PageContract.Presenter> secondProvider,
      Provider<ResultHandler> thirdProvider) {
    this.firstProvider = firstProvider;
    this.secondProvider = secondProvider;
    this.thirdProvider = thirdProvider;
  }

  @Override
  public FeedScreen.Controller get() {
    // Arguments are evaluated left to right, so the three providers are called in that order on
    // every call.
    return new FeedScreen.Controller(firstProvider.get(), secondProvider.get(),
        thirdProvider.get());
  }
}
