/*
 * Logs each ad result it receives through LogHelper.info under DefaultTag, as a stateless consumer
 * shared via INSTANCE.
 */
package app.ads.slot;

import app.log.core.LogHelper;
import app.ad.model.card.AdResult;
import app.ads.sdk.function.Consumer;
import app.common.util.codec.bytes.ByteStringDecoder;
import runtime.internal.checks.Preconditions;
import util.text.StringDecoder;

public final class Launcher implements Consumer {
    public static final Launcher INSTANCE = new Launcher();

    @Override
    public final void accept(Object obj) {
        AdResult result = (AdResult) obj;
        AdSlot.Companion companion = AdSlot.Companion;
        // The message joins a fixed prefix with the result's string form; the result is not
        // otherwise used.
        LogHelper.info(DefaultTag.INSTANCE, StringDecoder.decodeString(new byte[]{}, 216), Preconditions.concat(ByteStringDecoder.decode(new byte[]{}, 169), result));
    }
}
