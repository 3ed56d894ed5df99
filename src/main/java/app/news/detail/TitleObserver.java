/*
 * Shows each observed non-null String as the web activity's title text; null emissions are ignored
 * and leave the previous title in place.
 */
package app.news.detail;

import app.news.ui.home.databinding.NewsWebBinding;
import app.strings.codec.text.impl.StringDecoder;
import base.observable.Observer;
import kotlin.jvm.internal.Intrinsics;
import news.webview.NewsWebActivity;

public final class TitleObserver implements Observer {
    public final NewsWebActivity activity;

    public TitleObserver(NewsWebActivity newsWebActivity) {
        this.activity = newsWebActivity;
    }

    @Override
    public final void onChanged(Object obj) {
        NewsWebActivity newsWebActivity = this.activity;
        String str = (String) obj;
        NewsWebActivity.Launcher launcher = NewsWebActivity.companion;
        // The null check comes first, so a null title never touches the binding.
        if (str != null) {
            NewsWebBinding newsWebBinding = newsWebActivity.binding;
            if (newsWebBinding != null) {
                newsWebBinding.titleView.setText(str);
            } else {
                // Unset lateinit binding: the Kotlin helper throws
                // UninitializedPropertyAccessException.
                Intrinsics.throwUninitializedPropertyAccessException(StringDecoder.decode(new byte[]{}, 106));
                throw null;
            }
        }
    }
}
