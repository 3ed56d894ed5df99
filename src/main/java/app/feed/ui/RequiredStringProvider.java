package app.feed.ui;

import java.util.Objects;
import provision.core.Provider;
import strings.decode.StringDecoder;

public final class RequiredStringProvider implements Provider<String> {
    public final NamedTarget source;

    public RequiredStringProvider(NamedTarget namedTarget) {
        this.source = namedTarget;
    }

    @Override
    public String get() {
        String label = this.source.label;
        Objects.requireNonNull(label, StringDecoder.decode(new byte[]{}, 119));
        return label;
    }
}
