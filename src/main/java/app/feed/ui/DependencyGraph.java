/*
 * Builds the provider chain for a NewsFeedListFragment from a TabInfo and an EmptyHolder, then
 * injects it in onResult. The tab's title, context and text feed a SessionFactory_Factory, whose
 * CpuAdLoader provider is wrapped in a DoubleCheckProvider. A CheckedValueProvider over the empty
 * state and the shared SingletonFactory is wrapped the same way. Both, plus a StateSupplier, feed
 * a CombinedResultProvider that yields the fragment's view model factory.
 */
package app.feed.ui;

import android.content.Context;
import app.core.widget.list.state.callback.Listener;
import app.cpu.feed.adapter.CpuAdLoader;
import app.feed.news.list.ui.adapter.SessionFactory_Factory;
import di.internal.DoubleCheckProvider;
import javax.inject.Provider;

public final class DependencyGraph extends AbstractResultCallback {
  public Provider<Contract.Presenter> lazyProvider;
  public Provider<NewsFeedListFragment.NewsViewModelFactory> cacheProvider;
  public Provider<Context> contextProvider;
  public Provider<String> keyProvider;
  public Provider<String> nameProvider;
  public Provider<Listener> listenerProvider;
  public Provider<CpuAdLoader> resolverProvider;

  public DependencyGraph(TabInfo tabInfo, EmptyHolder emptyState) {

    NonNullStringProvider nonNullStringProvider = new NonNullStringProvider(tabInfo);
    this.nameProvider = nonNullStringProvider;
    ContextProvider contextSource = new ContextProvider(tabInfo);
    this.contextProvider = contextSource;
    TextSupplier textSupplier = new TextSupplier(tabInfo);
    this.keyProvider = textSupplier;
    Provider loaderProvider = new SessionFactory_Factory(nonNullStringProvider, contextSource, textSupplier);
    // Reads the caching provider's static state; the value itself is not used.
    Object uninitialized = DoubleCheckProvider.UNINITIALIZED;
    // Wraps only when the provider is not already a DoubleCheckProvider, so the caching layer is
    // never nested.
    this.resolverProvider = !(loaderProvider instanceof DoubleCheckProvider)
        ? new DoubleCheckProvider(loaderProvider) : loaderProvider;
    SingletonFactory singletonFactory = SingletonFactory.InstanceHolder.INSTANCE;
    Provider presenterProvider = new CheckedValueProvider(emptyState, singletonFactory);
    if (!(presenterProvider instanceof DoubleCheckProvider)) {
      presenterProvider = new DoubleCheckProvider(presenterProvider);
    }
    this.lazyProvider = presenterProvider;
    StateSupplier stateSupplier = new StateSupplier(tabInfo);
    this.listenerProvider = stateSupplier;
    // The same presenterProvider object is passed here and also stored in lazyProvider, so the
    // factory and the fragment draw on one presenter source.
    Provider factoryProvider = new CombinedResultProvider((Provider) resolverProvider, presenterProvider, stateSupplier);
    this.cacheProvider = !(factoryProvider instanceof DoubleCheckProvider)
        ? new DoubleCheckProvider(factoryProvider) : factoryProvider;
  }

  @Override
  public void onResult(NewsFeedListFragment target) {
    // All wiring happens in the constructor, so onResult only reads providers; the factory is
    // fetched before the presenter.
    target.factory = cacheProvider.get();
    target.presenter = lazyProvider.get();
  }
}
