/*
 * Reapplies the web view's text zoom whenever an ApiResult is observed. The zoom comes from the
 * FontSizeManager's current level, not from the result, whose content is never read.
 */
package app.news.detail;

import android.webkit.WebView;

import app.adapt.model.ApiResult;
import app.news.ui.home.databinding.NewsWebBinding;
import base.crypto.XorCipher;
import base.observable.Observer;
import base.text.style.size.FontSizeManager;
import kotlin.jvm.internal.Intrinsics;
import news.webview.NewsWebActivity;

import java.util.Objects;

public final class TextZoomObserver implements Observer {
    public final NewsWebActivity activity;

    public TextZoomObserver(NewsWebActivity newsWebActivity) {
        this.activity = newsWebActivity;
    }

    @Override
    public final void onChanged(Object obj) {
        NewsWebActivity newsWebActivity = this.activity;
        ApiResult apiResult = (ApiResult) obj;
        NewsWebActivity.Launcher launcher = NewsWebActivity.companion;
        FontSizeManager fontSizeManager = FontSizeManager.INSTANCE;
        // The level is read on every emission, so a changed font setting takes effect with the
        // next result.
        int level = FontSizeManager.current().getLevel();
        WebViewModel viewModel = newsWebActivity.getViewModel();
        NewsWebBinding newsWebBinding = newsWebActivity.binding;
        if (newsWebBinding != null) {
            WebView webView = newsWebBinding.webView;
            Objects.requireNonNull(viewModel);
            // Level 1 zooms to 120 %, level 2 to 140 %, anything else stays at 100 %
            webView.getSettings().setTextZoom(level != 1 ? level != 2 ? 100 : 140 : 120);
            return;
        }
        // Reached only when the lateinit binding is unset; the helper throws, so throw null never
        // runs.
        Intrinsics.throwUninitializedPropertyAccessException(XorCipher.decode(new byte[]{}, 181));
        throw null;
    }
}
