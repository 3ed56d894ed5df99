/*
 * A stateless provider shared through InstanceHolder.INSTANCE; each get builds a fresh
 * NewsCallback.
 */
package app.feed.ui;

import javax.inject.Provider;

public final class SingletonFactory implements Provider {
  @Override
  public Object get() {
    return new NewsCallback();
  }

  public static final class InstanceHolder {
    public static final SingletonFactory INSTANCE = new SingletonFactory();
  }
}
