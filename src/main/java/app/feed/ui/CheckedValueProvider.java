/*
 * Supplies a NewsCallback from the wrapped provider and rejects a null result. The EmptyHolder
 * owner is only required to be non-null on each call and is not otherwise used.
 */
package app.feed.ui;

import app.text.codec.bytes.decode.ByteStringDecoder;
import common.lang.checks.NullChecks;
import java.util.Objects;
import javax.inject.Provider;
import strings.decode.StringDecoder;

public final class CheckedValueProvider implements Provider<NewsCallback> {
  public final EmptyHolder owner;

  public final Provider<NewsCallback> itemProvider;

  public CheckedValueProvider(EmptyHolder owner, Provider<NewsCallback> itemProvider) {
    this.owner = owner;
    this.itemProvider = itemProvider;
  }

  @Override
  public NewsCallback get() {
    EmptyHolder owner = this.owner;
    NewsCallback item = itemProvider.get();
    Objects.requireNonNull(owner);
    // Throws if the wrapped provider returns null, so callers never receive a null callback.
    NullChecks.checkNotNull(item, StringDecoder.decode(new byte[]{}, 147));
    ByteStringDecoder.decode(new byte[]{}, 71);
    return item;
  }
}
