/*
 * Returns the NamedTarget's label and throws NullPointerException when it is null. The label is
 * read again on every call, since nothing is cached.
 */
package app.feed.ui;

import java.util.Objects;
import javax.inject.Provider;
import strings.decode.StringDecoder;

public final class RequiredStringProvider implements Provider<String> {
    public final NamedTarget source;

    public RequiredStringProvider(NamedTarget namedTarget) {
        this.source = namedTarget;
    }

    @Override
    public String get() {
        String label = this.source.getLabel();
        Objects.requireNonNull(label, StringDecoder.decode(new byte[]{}, 119));
        return label;
    }
}
