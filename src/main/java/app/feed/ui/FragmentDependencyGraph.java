/*
 * Wires a NewsFeedListFragment as DependencyGraph does, but from a TabInfo and FeedConstants. Here
 * the presenter provider is a CheckedOptionProvider over the constants and a StringWrapperFactory
 * built on the tab's non-null title provider. The cached ad loader chain, the cached presenter and
 * a StateSupplier feed a CombinedResultProvider, also cached, whose result becomes the fragment's
 * factory in onResult.
 */
package app.feed.ui;

import android.content.Context;
import app.core.widget.list.state.callback.Listener;
import app.cpu.feed.adapter.CpuAdLoader;
import app.feed.news.list.ui.adapter.SessionFactory_Factory;
import di.internal.DoubleCheckProvider;
import javax.inject.Provider;

public final class FragmentDependencyGraph extends AbstractResultCallback {
  public Provider<Contract.Presenter> listenerProvider;
  public Provider<Listener> cacheProvider;
  public Provider<String> nameProvider;
  public Provider<AnalyticsTracker> stringFactoryProvider;
  public Provider<String> tabInfoProvider;
  public Provider<CpuAdLoader> resolverProvider;
  public Provider<NewsFeedListFragment.NewsViewModelFactory> lazyProvider;
  public Provider<Context> contextProvider;

  public FragmentDependencyGraph(TabInfo tabInfo, FeedConstants constants) {
    NonNullStringProvider nonNullStringProvider = new NonNullStringProvider(tabInfo);
    nameProvider = nonNullStringProvider;
    ContextProvider contextSource = new ContextProvider(tabInfo);
    this.contextProvider = contextSource;
    TextSupplier textSupplier = new TextSupplier(tabInfo);
    this.tabInfoProvider = textSupplier;
    Provider loaderProvider = new SessionFactory_Factory(nonNullStringProvider, contextSource, textSupplier);
    // Reads the caching provider's static state; the value itself is not used.
    Object uninitialized = DoubleCheckProvider.UNINITIALIZED;
    this.resolverProvider = !(loaderProvider instanceof DoubleCheckProvider)
        ? new DoubleCheckProvider(loaderProvider) : loaderProvider;
    // Shares the NonNullStringProvider used by the session factory and, unlike the presenter built
    // on top of it, is not wrapped for caching.
    StringWrapperFactory trackerFactory = new StringWrapperFactory(nameProvider);
    this.stringFactoryProvider = trackerFactory;
    Provider presenterProvider = new CheckedOptionProvider(constants, trackerFactory);
    if (!(presenterProvider instanceof DoubleCheckProvider)) {
      presenterProvider = new DoubleCheckProvider(presenterProvider);
    }
    this.listenerProvider = presenterProvider;
    StateSupplier stateSupplier = new StateSupplier(tabInfo);
    this.cacheProvider = stateSupplier;
    // resolverProvider is passed as a raw Provider; it already holds the cached loader, so the
    // combined provider sees the same source as the field.
    Provider factoryProvider = new CombinedResultProvider((Provider) resolverProvider, presenterProvider, stateSupplier);
    this.lazyProvider = !(factoryProvider instanceof DoubleCheckProvider)
        ? new DoubleCheckProvider(factoryProvider) : factoryProvider;
  }

  @Override
  public void onResult(NewsFeedListFragment target) {
    // Factory first, then presenter; both come from the cached providers built in the constructor.
    target.factory = lazyProvider.get();
    target.presenter = listenerProvider.get();
  }
}
