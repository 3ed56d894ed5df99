package app.news.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;

import app.binding.StaticViewBinding;
import app.news.R;

/** Binding of layout news_item_news_image (news row with one picture); no variables. */
public class NewsItemNewsImageBinding extends StaticViewBinding {

    public final TextView codeText;
    public final TextView originText;
    public final ImageView image;

    public NewsItemNewsImageBinding(DataBindingComponent component, View root) {
        super(component, root);
        codeText = root.findViewById(R.id.news_code_tv);
        originText = root.findViewById(R.id.news_origin_tv);
        image = root.findViewById(R.id.news_image_iv);
    }
}
