/*
 * Reports a CLICK status, with an empty message, to an ad log listener each time the view it is
 * attached to is clicked.
 */
package ad.log.listener;

import android.view.View;

import app.ad.load.AdLogListener;

final public class RenderClickListener implements View.OnClickListener {

    public final AdLogListener adView;

    public RenderClickListener(AdLogListener adView) {
        this.adView = adView;
    }


    @Override
    final public void onClick(View view) {
        // With a null listener a click does nothing.
        if (this.adView != null) {
            // Mask 1: the first argument takes its default value.
            this.adView.postStatus(com.vellafen.apiimpl.ad.entity.AdStatus.CLICK, "");
        }
    }
}
