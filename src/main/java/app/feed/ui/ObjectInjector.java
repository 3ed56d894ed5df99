/*
 * Wires the providers a FeedScreen needs from a NamedTarget and FeedConstants. The target's label
 * flows through RequiredStringProvider into both the repository source and StringWrapperFactory,
 * which builds trackers. The tracker chain is checked by CheckedOptionProvider and becomes the
 * page provider. The model, page and result providers are wrapped in DoubleCheckProvider, while
 * the key, value and handler providers are not. onResult then fills a screen from the result and
 * page providers.
 */
package app.feed.ui;

import app.core.common.base.data.handler.ResultHandler;
import di.internal.DoubleCheckProvider;
import javax.inject.Provider;

public final class ObjectInjector extends AbstractHandler {

    public Provider<String> keyProvider;
    public Provider<FeedRepository> modelProvider;
    public Provider<AnalyticsTracker> valueProvider;

    public Provider<PageContract.Presenter> pageProvider;

    public Provider<ResultHandler> handlerProvider;

    public Provider<FeedScreen.Controller> resultProvider;

    public ObjectInjector(NamedTarget target, FeedConstants constants, EmptyHolder callback) {

        this.keyProvider = new RequiredStringProvider(target);
        // Each provider is wrapped in a DoubleCheckProvider unless it already is one.
        Provider modelSource = new DelegatingStringProvider(keyProvider);
        Object uninitialized = DoubleCheckProvider.UNINITIALIZED;
        this.modelProvider = !(modelSource instanceof DoubleCheckProvider) ? new DoubleCheckProvider(modelSource) : modelSource;
        // This provider is not wrapped, so each get() reads the label again and builds a new
        // AnalyticsTracker.
        this.valueProvider = new StringWrapperFactory(keyProvider);

       Provider pageSource = new CheckedOptionProvider(
                constants, valueProvider);
       if (!(pageSource instanceof DoubleCheckProvider)) {
           pageSource = new DoubleCheckProvider(pageSource);
       }
       this.pageProvider = pageSource;

       this.handlerProvider = new NonNullHolderProvider(target);

       // The controller receives the wrapped pageSource, so it and the presenter set in onResult
       // come from the same wrapper.
       Provider resultSource = new CombinedResultProvider((Provider) modelProvider, pageSource, handlerProvider);
       this.resultProvider = !(resultSource instanceof DoubleCheckProvider) ? new DoubleCheckProvider(resultSource) : resultSource;
    }

    @Override
    public void onResult(FeedScreen result) {
       result.controller = this.resultProvider.get() ;
       result.presenter = this.pageProvider.get();
    }
}
