/*
 * Forwards a View click to whichever click listener the wrapped AdCard holds when the click
 * happens.
 */
package ads.nativead.render;

import android.view.View;

import app.ad.model.card.AdCard;
import runtime.internal.checks.Preconditions;
import util.text.StringDecoder;

/**
 * 将 View 点击事件转发到 AdCard 上设置的点击监听器.
 */
public final class ClickDelegate implements View.OnClickListener {
    public final AdCard target;

    public ClickDelegate(AdCard target) {
        this.target = target;
    }

    @Override
    public final void onClick(View view) {
        AdCard target = this.target;
        // Checks that a card was supplied before its listener is read.
        Preconditions.requireNotNull(target, StringDecoder.decodeString(new byte[]{}, 166));
        // Read on every click, so a listener set on the card after construction still gets clicks;
        // a null listener means the click is dropped.
        View.OnClickListener clickListener = target.clickListener;
        if (clickListener != null) {
            clickListener.onClick(view);
        }
    }
}
