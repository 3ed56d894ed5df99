/*
 * Returns a TabInfo's channel on each get call, reading the field afresh every time, and throws
 * NullPointerException with a decoded message when it is null.
 */
package app.feed.ui;

import app.news.list.data.model.channel.NewsChannel;
import codec.strings.StringDecoder;
import javax.inject.Provider;
import java.util.Objects;

public final class StateSupplier implements Provider {
    
    public final TabInfo source;

    public StateSupplier(TabInfo source) {
        this.source = source;
    }

    @Override
    public Object get() {
        NewsChannel channel = source.channel;
        return Objects.requireNonNull(channel, StringDecoder.decodeString(new byte[]{}, 22));
    }
}
