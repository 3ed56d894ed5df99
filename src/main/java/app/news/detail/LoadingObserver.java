/*
 * Observes a Boolean and shows or hides the web activity's progress bar. A value that
 * EncodedFlags.matches accepts makes the bar VISIBLE and returns early; any other value falls
 * through and sets it GONE.
 */
package app.news.detail;

import app.news.ui.home.databinding.NewsWebBinding;
import app.strings.codec.text.impl.StringDecoder;
import app.strings.compare.impl.EncodedFlags;
import base.crypto.XorCipher;
import base.observable.Observer;
import kotlin.jvm.internal.Intrinsics;
import news.webview.NewsWebActivity;

public final class LoadingObserver implements Observer {
    public final NewsWebActivity activity;

    public LoadingObserver(NewsWebActivity newsWebActivity) {
        this.activity = newsWebActivity;
    }

    @Override
    public final void onChanged(Object obj) {
        NewsWebActivity newsWebActivity = this.activity;
        Boolean bool = (Boolean) obj;
        NewsWebActivity.Launcher launcher = NewsWebActivity.companion;
        if (EncodedFlags.matches(new byte[]{}, 39, bool)) {
            NewsWebBinding newsWebBinding = newsWebActivity.binding;
            // Reaching the bar needs the lateinit binding. When it is unset, the Kotlin helper
            // throws, so throw null only closes the branch for the compiler.
            if (newsWebBinding != null) {
                newsWebBinding.progressBar.setVisibility(0);
                return;
            } else {
                Intrinsics.throwUninitializedPropertyAccessException(XorCipher.decode(new byte[]{}, 111));
                throw null;
            }
        }
        // Only values the check rejected arrive here.
        NewsWebBinding newsWebBinding2 = newsWebActivity.binding;
        if (newsWebBinding2 != null) {
            newsWebBinding2.progressBar.setVisibility(8);
        } else {
            Intrinsics.throwUninitializedPropertyAccessException(StringDecoder.decode(new byte[]{}, 44));
            throw null;
        }
    }
}
