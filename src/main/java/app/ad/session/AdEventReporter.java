/*
 * Adapts AdSession.updateStatus to the untyped ActionCallback interface by casting its two Object
 * arguments.
 */
package app.ad.session;

import com.vellafen.apiimpl.ad.AdSession;
import com.vellafen.apiimpl.ad.entity.AdStatus;

import app.adapt.model.ActionCallback;

/**
 * Passes an ad status and its message on to the session.
 */
final public class AdEventReporter implements ActionCallback {

    public final AdSession session;

    public AdEventReporter(AdSession session) {
        this.session = session;
    }

    @Override
    public final void invoke(Object status, Object reason) {
        // The arguments must be an AdStatus and a String, or a cast throws ClassCastException;
        // null passes both casts unchanged.
        AdStatus localStatus = (AdStatus) status;
        String localReason = (String) reason;
        session.updateStatus(localStatus, localReason);
    }
}
