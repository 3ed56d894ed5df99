/*
 * Adapts a String provider into one that wraps each fetched value in a new FeedRepository.
 */
package app.feed.ui;

import javax.inject.Provider;

public final class DelegatingStringProvider implements Provider {
  public final Provider<String> delegate;

  public DelegatingStringProvider(Provider<String> delegateProvider) {
    this.delegate = delegateProvider;
  }

  /**
   * Queries the delegate on every call, so no repository is reused.
   */
  @Override public Object get() {
    String value = delegate.get();
    return new FeedRepository(value);
  }
}
