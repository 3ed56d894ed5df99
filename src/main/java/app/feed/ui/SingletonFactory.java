package app.feed.ui;

import inject.api.Provider;

public final class SingletonFactory implements Provider {
  @Override
  public Object get() {
    return new NewsCallback();
  }

  public static final class InstanceHolder {
    public static final SingletonFactory INSTANCE = new SingletonFactory();
  }
}
