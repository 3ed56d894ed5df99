/*
 * Creates a new AnalyticsTracker on every get(), fetching a fresh string each time, so repeated
 * calls give distinct instances.
 */
package app.feed.ui;

import javax.inject.Provider;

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
