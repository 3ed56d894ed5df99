package app.client.feature.news.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;

import app.binding.StaticViewBinding;
import app.news.R;

/** Binding of layout news_item_news_ad (app-promotion row: title, picture, icon, message, button); no variables. */
public class NewsItemNewsAdBinding extends StaticViewBinding {

    public final TextView codeView;
    public final ImageView tagIcon;
    public final TextView messageView;
    public final ImageView titleIcon;
    public final TextView button;
    public final View extraView;

    public NewsItemNewsAdBinding(DataBindingComponent component, View root) {
        super(component, root);
        codeView = root.findViewById(R.id.news_code_tv);
        tagIcon = root.findViewById(R.id.news_tag_iv);
        messageView = root.findViewById(R.id.news_message_tv);
        titleIcon = root.findViewById(R.id.news_title_iv);
        button = root.findViewById(R.id.news_button_tv);
        extraView = root.findViewById(R.id.news_extra_layout);
    }
}
