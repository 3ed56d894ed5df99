package app.news.ui.home.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ProgressBar;
import android.widget.TextView;
import android.webkit.WebView;

import androidx.databinding.DataBindingComponent;

import app.binding.StaticViewBinding;
import cn.hpkandroidsma.glactsio.R;

/** Binding of layout news_activity_nd (the news article page): header, title, web view, progress, error view, ad. */
public class NewsWebBinding extends StaticViewBinding {

    /** The included header: its back button. */
    public static final class Header {
        public final View backButton;

        Header(View root) {
            backButton = root.findViewById(R.id.back_button);
        }
    }

    /** The included error layout: the view shown when the page fails. */
    public static final class ErrorLayout {
        public final View errorView;

        ErrorLayout(View root) {
            errorView = root.findViewById(R.id.error_view);
        }
    }

    public final Header header;
    public final TextView titleView;
    public final View refreshButton;
    public final View exitButton;
    public final ProgressBar progressBar;
    public final WebView webView;
    public final ErrorLayout errorLayout;
    public final FrameLayout adContainer;

    protected NewsWebBinding(DataBindingComponent component, View root) {
        super(component, root);
        header = new Header(root);
        titleView = root.findViewById(R.id.title_view);
        refreshButton = root.findViewById(R.id.refresh_button);
        exitButton = root.findViewById(R.id.exit_button);
        progressBar = root.findViewById(R.id.progress_bar);
        webView = root.findViewById(R.id.web_view);
        errorLayout = new ErrorLayout(root);
        adContainer = root.findViewById(R.id.ad_container);
    }
}
