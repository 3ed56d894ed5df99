/*
 * Supplies the listener held by a NamedTarget and refuses to hand out null.
 */
package app.feed.ui;

import app.core.widget.list.state.callback.Listener;
import app.util.text.codec.internal.StringDecoder;
import javax.inject.Provider;
import java.util.Objects;

public final class NonNullHolderProvider implements Provider {
  public final NamedTarget source;

  public NonNullHolderProvider(NamedTarget source) {
    this.source = source;
  }

  @Override public Object get() {
    Listener listener = source.listener;
    // When the listener is unset, this throws NullPointerException with a decoded message, so the
    // missing listener fails at injection time.
    Objects.requireNonNull(listener, StringDecoder.decode(new byte[]{}, 67));
    return listener;
  }
}
