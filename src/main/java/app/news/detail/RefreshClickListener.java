/*
 * Click handler that delegates to NewsWebActivity.goBackOrFinish; despite the class name, it
 * starts no reload itself.
 */
package app.news.detail;

import android.view.View;

import news.webview.NewsWebActivity;

public final class RefreshClickListener implements View.OnClickListener {
    public final NewsWebActivity activity;

    public RefreshClickListener(NewsWebActivity newsWebActivity) {
        this.activity = newsWebActivity;
    }

    @Override
    public final void onClick(View view) {
        NewsWebActivity newsWebActivity = this.activity;
        NewsWebActivity.Launcher launcher = NewsWebActivity.companion;
        newsWebActivity.goBackOrFinish();
    }
}
