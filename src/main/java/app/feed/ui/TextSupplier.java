/*
 * Returns a TabInfo's key on each get call, and throws NullPointerException with a decoded message
 * when the key is null.
 */
package app.feed.ui;

import codec.strings.StringDecoder;
import javax.inject.Provider;
import java.util.Objects;

public final class TextSupplier implements Provider {
    
    public final TabInfo source;

    public TextSupplier(TabInfo source) {
        this.source = source;
    }

    @Override
    public Object get() {
        return Objects.requireNonNull(source.key, StringDecoder.decodeString(new byte[]{}, 7));
    }
}
