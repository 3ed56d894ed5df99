/*
 * Builds the providers that give a NewsFeedListFragment its view-model factory and presenter, then
 * assigns both through bind. The constructor creates providers in dependency order. The text
 * provider feeds state, and state, pageInfo and loader in turn feed combined. State, pageInfo and
 * combined are wrapped in DoubleCheckProvider.
 */
package app.feed.ui;

import app.news.list.data.model.channel.NewsChannel;
import di.internal.DoubleCheckProvider;
import javax.inject.Provider;

public final class NewsServerDependencyGraph extends BaseItem {
    
    public Provider<String> text;

    public Provider<FeedRepository> state;

    public Provider<Contract.Presenter> pageInfo;

    public Provider<NewsChannel> loader;

    public Provider<NewsFeedListFragment.NewsViewModelFactory> combined;

    public NewsServerDependencyGraph(NamedTarget appComponent, EmptyHolder listModule, FeedConstants pageModule) {
        RequiredStringProvider textProvider = new RequiredStringProvider(appComponent);
        this.text = textProvider;
        // Each scoped provider is wrapped once in a double-checked provider
        Provider stateProvider = new DelegatingStringProvider(textProvider);
        // The instanceof test skips wrapping when the provider already is a DoubleCheckProvider.
        this.state = !(stateProvider instanceof DoubleCheckProvider) ? new DoubleCheckProvider(stateProvider) : stateProvider;
        Provider pageInfoProvider = new CheckedValueProvider(listModule, SingletonFactory.InstanceHolder.INSTANCE);
        if (!(pageInfoProvider instanceof DoubleCheckProvider)) {
            pageInfoProvider = new DoubleCheckProvider(pageInfoProvider);
        }
        this.pageInfo = pageInfoProvider;
        NonNullHolderProvider loaderProvider = new NonNullHolderProvider(appComponent);
        this.loader = loaderProvider;
        // The combined provider takes the wrapped state field and the wrapped pageInfoProvider, so
        // state must be assigned before this line.
        Provider combinedProvider = new CombinedResultProvider((Provider) state, pageInfoProvider, loaderProvider);
        this.combined = !(combinedProvider instanceof DoubleCheckProvider) ? new DoubleCheckProvider(combinedProvider) : combinedProvider;
    }

    @Override
    public void bind(NewsFeedListFragment fragment) {
        NewsFeedListFragment injectingMembers = fragment;

        // The factory and presenter come from the providers built in the constructor and are
        // written straight into the fragment's fields.
        injectingMembers.factory = combined.get();
        injectingMembers.presenter = pageInfo.get();
    }

}
