package app.feature.news.impl.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;

import app.binding.StaticViewBinding;
import app.news.R;

/** Binding of layout news_item_news_video (news video row: title, cover, source); no variables. */
public class AppSelectionListener extends StaticViewBinding {

    public final TextView codeText;
    public final ImageView coverImage;
    public final TextView originText;

    public AppSelectionListener(DataBindingComponent component, View root) {
        super(component, root);
        codeText = root.findViewById(R.id.news_code_tv);
        coverImage = root.findViewById(R.id.news_cover_iv);
        originText = root.findViewById(R.id.news_origin_tv);
    }
}
