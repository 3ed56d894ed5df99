/*
 * Hands one ad status for one ad id to its owning BaseAd through validateStatus. The choice
 * depends on the status ordinal, so reordering the AdStatus constants changes which owner flag
 * guards which status. Ordinal 0 and any ordinal above 11 match no case and are dropped.
 */
package app.ad.load;

import com.vellafen.apiimpl.ad.entity.AdStatus;

import app.adapt.model.Callback2;

final public class StatusDispatcher implements Callback2 {

    public final AdStatus status;
    public final BaseAd owner;
    public final String adId;

    public StatusDispatcher(AdStatus status, BaseAd owner, String adId) {
        this.status = status;
        this.owner = owner;
        this.adId = adId;
    }

    @Override
    final public void accept(Object o) {
        // Each status kind is forwarded only once; rewards are forwarded every time.
        switch (this.status.ordinal()) {
            // The owner's flags are shared by every dispatcher made for that owner. compareAndSet
            // lets only the first call, even a concurrent one, flip the flag and reach
            // validateStatus.
            case 1:
                if (owner.loaded.compareAndSet(false, true)) {
                    owner.validateStatus(this.status, this.adId);
                }
                break;

            case 2:
                if (owner.loading.compareAndSet(false, true)) {
                    owner.validateStatus(this.status, adId);
                }
                break;

            // Ordinals 3 and 9 share the failed flag, so whichever arrives first is forwarded and
            // the other is then dropped.
            case 3:
            case 9:
                if (owner.failed.compareAndSet(false, true)) {
                    owner.validateStatus(this.status, adId);
                }
                break;

            case 4:
                if (owner.shown.compareAndSet(false, true)) {
                    owner.validateStatus(this.status, adId);
                }
                break;

            // Ordinals 5 and 10 likewise share the clicked flag, so only one of them is forwarded.
            case 5:
            case 10:
                if (owner.clicked.compareAndSet(false, true)) {
                    owner.validateStatus(this.status, adId);
                }
                break;

            // A plain set records that a reward happened without gating the forward.
            case 6:
                owner.rewarded.set(true);
                owner.validateStatus(this.status, adId);
                break;

            case 7:
                if (owner.closed.compareAndSet(false, true)) {
                    owner.validateStatus(this.status, adId);
                }
                break;

            case 8:
                if (owner.expired.compareAndSet(false, true)) {
                    owner.validateStatus(this.status, adId);
                }
                break;

            case 11:
                if (owner.destroyed.compareAndSet(false, true)) {
                    owner.validateStatus(this.status, adId);
                }
                break;
        }
    }
}
