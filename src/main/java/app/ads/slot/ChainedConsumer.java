/*
 * Delivers each ad result first to the wrapped callback, then to each consumer held in the shared
 * NetworkCheckHost instance's resultConsumers, in iteration order.
 */
package app.ads.slot;

import java.util.Iterator;

import app.ad.model.card.AdResult;
import app.adapt.model.Callback2;
import ad.slot.model.AdRequest;
import app.ads.sdk.function.Consumer;
import app.common.util.codec.bytes.ByteStringDecoder;
import runtime.internal.checks.Preconditions;

/**
 * ChainedConsumer — 先交给外部 consumer，再分发给全局回调链
 */
public final class ChainedConsumer implements Consumer {
    public final Callback2 inner;

    public ChainedConsumer(Callback2 inner) {
        this.inner = inner;
    }

    @Override
    public final void accept(Object obj) {
        // The cast throws ClassCastException for anything but an AdResult, before any callback
        // runs.
        AdResult result = (AdResult) obj;
        // 1. 调用外部原始 consumer
        Callback2 c = inner;
        Preconditions.requireNotNull(c, ByteStringDecoder.decode(new byte[]{}, 250));
        c.accept(result);
        // 2. 链式分发到全局回调
        Iterator<Consumer<AdResult<AdRequest>>> iterator = NetworkCheckHost.Companion.getInstance().resultConsumers
                .iterator();
        while (iterator.hasNext()) {
            iterator.next().accept(result);
        }
    }
}
