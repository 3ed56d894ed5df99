/*
 * On each click, hands the activity's WebView and its stored pageUrl to WebViewModel.loadUrl, so
 * that URL is loaded into the view again.
 */
package app.news.detail;

import android.view.View;
import android.webkit.WebView;

import app.news.ui.home.databinding.NewsWebBinding;
import app.strings.codec.text.impl.StringDecoder;
import kotlin.jvm.internal.Intrinsics;
import news.webview.NewsWebActivity;

public final class WebViewClickListener implements View.OnClickListener {
    public final NewsWebActivity activity;

    public WebViewClickListener(NewsWebActivity newsWebActivity) {
        this.activity = newsWebActivity;
    }

    @Override
    public final void onClick(View view) {
        NewsWebActivity newsWebActivity = this.activity;
        NewsWebActivity.Launcher launcher = NewsWebActivity.companion;
        WebViewModel viewModel = newsWebActivity.getViewModel();
        NewsWebBinding newsWebBinding = newsWebActivity.binding;
        if (newsWebBinding != null) {
            WebView webView = newsWebBinding.webView;
            // pageUrl is read at click time, so the activity's value at the moment of the tap is
            // the one that gets loaded.
            viewModel.loadUrl(webView, newsWebActivity.pageUrl);
        } else {
            // The lateinit binding must be set before any click; otherwise the helper throws and
            // throw null is never reached.
            Intrinsics.throwUninitializedPropertyAccessException(StringDecoder.decode(new byte[]{}, 41));
            throw null;
        }
    }
}
