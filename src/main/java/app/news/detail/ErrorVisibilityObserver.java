/*
 * Observes a Boolean and toggles the web page's error view. When EncodedFlags.matches accepts the
 * value, the error view is hidden (GONE); any other value shows it (VISIBLE).
 */
package app.news.detail;

import app.news.ui.home.databinding.NewsWebBinding;
import app.strings.codec.text.impl.StringDecoder;
import app.strings.compare.impl.EncodedFlags;
import base.crypto.XorCipher;
import base.observable.Observer;
import kotlin.jvm.internal.Intrinsics;
import news.webview.NewsWebActivity;

public final class ErrorVisibilityObserver implements Observer {
    public final NewsWebActivity activity;

    public ErrorVisibilityObserver(NewsWebActivity newsWebActivity) {
        this.activity = newsWebActivity;
    }

    @Override
    public final void onChanged(Object obj) {
        NewsWebActivity newsWebActivity = this.activity;
        Boolean bool = (Boolean) obj;
        NewsWebActivity.Launcher launcher = NewsWebActivity.companion;
        if (EncodedFlags.matches(new byte[]{}, 37, bool)) {
            NewsWebBinding newsWebBinding = newsWebActivity.binding;
            // binding is a lateinit property of the activity. If it was never set, the Kotlin
            // helper throws UninitializedPropertyAccessException, so the following throw null is
            // never reached.
            if (newsWebBinding != null) {
                newsWebBinding.errorLayout.errorView.setVisibility(8);
            } else {
                Intrinsics.throwUninitializedPropertyAccessException(StringDecoder.decode(new byte[]{}, 126));
                throw null;
            }
        } else {
            NewsWebBinding newsWebBinding2 = newsWebActivity.binding;
            if (newsWebBinding2 != null) {
                // Visibility 0 is View.VISIBLE; this branch covers every value the check rejects.
                newsWebBinding2.errorLayout.errorView.setVisibility(0);
            } else {
                Intrinsics.throwUninitializedPropertyAccessException(XorCipher.decode(new byte[]{}, 171));
                throw null;
            }
        }
    }
}
