/*
 * Click handler that asks the owning NewsMultiFragment to load its tabs again by calling loadTab
 * each time the view is tapped.
 */
package app.ad.template.holder;

import android.view.View;

public final class ReloadClickListener implements View.OnClickListener {
    public final NewsMultiFragment fragment;

    public ReloadClickListener(NewsMultiFragment newsMultiFragment) {
        this.fragment = newsMultiFragment;
    }

    @Override
    public final void onClick(View view) {
        NewsMultiFragment newsMultiFragment = this.fragment;
        NewsMultiFragment.Companion companion = NewsMultiFragment.Companion;
        newsMultiFragment.loadTab();
    }
}
