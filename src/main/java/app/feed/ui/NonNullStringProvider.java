/*
 * Exposes a TabInfo's title through a provider that rejects null.
 */
package app.feed.ui;

import app.util.text.codec.internal.StringDecoder;
import javax.inject.Provider;
import java.util.Objects;

public final class NonNullStringProvider implements Provider {
  public final TabInfo holder;

  public NonNullStringProvider(TabInfo holder) {
    this.holder = holder;
  }

  @Override
  public Object get() {
    String title = this.holder.title;
    // A null title throws NullPointerException here on every get instead of being passed on.
    Objects.requireNonNull(title, StringDecoder.decode(new byte[]{}, 101));
    return title;
  }
}
