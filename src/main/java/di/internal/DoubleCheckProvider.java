package di.internal;

import dagger.Lazy;
import dagger.internal.DoubleCheck;
import javax.inject.Provider;

/**
 * A scoped provider of the feed page's hand-written graphs (DependencyGraph, FragmentDependencyGraph,
 * ObjectInjector, NewsServerDependencyGraph): the first {@link #get()} asks the wrapped provider, every later one
 * gives that same value. The caching is dagger's {@link DoubleCheck}; the graphs build it with {@code new}.
 */
public final class DoubleCheckProvider<T> implements Provider<T>, Lazy<T> {
  /** What a scoped provider holds before its first get (the graphs read it; the value is not used). */
  public static final Object UNINITIALIZED = new Object();

  private final Provider<T> delegate;

  public DoubleCheckProvider(Provider<T> provider) {
    this.delegate = DoubleCheck.provider(provider);
  }

  @Override
  public T get() {
    return delegate.get();
  }
}
