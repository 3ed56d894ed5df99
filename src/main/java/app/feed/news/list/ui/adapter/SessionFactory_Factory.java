package app.feed.news.list.ui.adapter;

import android.content.Context;
import app.cpu.feed.adapter.CpuAdLoader;
import javax.inject.Provider;

/** Makes a CPU feed tab's article source: a {@link CpuAdLoader} of the tab's channel id, context and app id. */
public final class SessionFactory_Factory implements Provider<CpuAdLoader> {
  private final Provider<String> placementIdProvider;
  private final Provider<Context> contextProvider;
  private final Provider<String> appSidProvider;

  public SessionFactory_Factory(Provider<String> placementIdProvider, Provider<Context> contextProvider,
      Provider<String> appSidProvider) {
    this.placementIdProvider = placementIdProvider;
    this.contextProvider = contextProvider;
    this.appSidProvider = appSidProvider;
  }

  @Override
  public CpuAdLoader get() {
    return new CpuAdLoader(placementIdProvider.get(), contextProvider.get(), appSidProvider.get());
  }
}
