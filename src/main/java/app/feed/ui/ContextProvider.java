package app.feed.ui;

import android.content.Context;
import java.util.Objects;
import javax.inject.Provider;

/** The context a CPU feed tab loads with: its page context ({@link TabInfo#channel}). */
public final class ContextProvider implements Provider<Context> {
  public final TabInfo source;

  public ContextProvider(TabInfo source) {
    this.source = source;
  }

  @Override
  public Context get() {
    return Objects.requireNonNull(source.channel, "TabInfo.channel");
  }
}
