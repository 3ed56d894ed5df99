package app.feed.ui;

import provision.core.Provider;

public final class StringWrapperFactory implements Provider<AnalyticsTracker> {
  public final Provider<String> stringProvider;

  public StringWrapperFactory(Provider<String> stringProvider) {
    this.stringProvider = stringProvider;
  }

  @Override
  public AnalyticsTracker get() {
    return new AnalyticsTracker(stringProvider.get());
  }
}
