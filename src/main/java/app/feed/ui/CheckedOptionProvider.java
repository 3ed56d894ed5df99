/*
 * Supplies an AnalyticsTracker from the wrapped provider and rejects a null one. The FeedConstants
 * given at construction is only null-checked on each call and is not otherwise used. The tracker
 * is returned unchanged.
 */
package app.feed.ui;

import app.text.codec.bytes.decode.ByteStringDecoder;
import common.lang.checks.NullChecks;
import java.util.Objects;
import javax.inject.Provider;
import strings.decode.StringDecoder;

public final class CheckedOptionProvider implements Provider<AnalyticsTracker> {
    public final FeedConstants owner;
    public final Provider<AnalyticsTracker> itemProvider;

    public CheckedOptionProvider(FeedConstants feedConstants, Provider<AnalyticsTracker> provider) {
        this.owner = feedConstants;
        this.itemProvider = provider;
    }

    @Override
    public AnalyticsTracker get() {
        FeedConstants owner = this.owner;
        // The item is fetched before the owner check, so the wrapped provider still runs when
        // owner is null.
        AnalyticsTracker item = this.itemProvider.get();
        Objects.requireNonNull(owner);
        NullChecks.checkNotNull(item, ByteStringDecoder.decode(new byte[]{}, 110));
        StringDecoder.decode(new byte[]{}, 232);
        return item;
    }
}
