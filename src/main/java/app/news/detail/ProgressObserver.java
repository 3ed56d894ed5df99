/*
 * Copies each observed Integer into the web activity's progress bar as its current progress.
 */
package app.news.detail;

import android.widget.ProgressBar;

import app.news.ui.home.databinding.NewsWebBinding;
import app.strings.codec.text.impl.StringDecoder;
import base.observable.Observer;
import kotlin.jvm.internal.Intrinsics;
import news.webview.NewsWebActivity;

public final class ProgressObserver implements Observer {
    public final NewsWebActivity activity;

    public ProgressObserver(NewsWebActivity newsWebActivity) {
        this.activity = newsWebActivity;
    }

    @Override
    public final void onChanged(Object obj) {
        NewsWebActivity newsWebActivity = this.activity;
        Integer num = (Integer) obj;
        NewsWebActivity.Launcher launcher = NewsWebActivity.companion;
        NewsWebBinding newsWebBinding = newsWebActivity.binding;
        if (newsWebBinding != null) {
            ProgressBar progressBar = newsWebBinding.progressBar;
            // intValue unboxes the value, so a null emission throws NullPointerException here.
            // ProgressBar clamps values outside its min–max range.
            progressBar.setProgress(num.intValue());
        } else {
            // This is reached only when the lateinit binding is unset; the helper throws, and
            // throw null is unreachable.
            Intrinsics.throwUninitializedPropertyAccessException(StringDecoder.decode(new byte[]{}, 131));
            throw null;
        }
    }
}
