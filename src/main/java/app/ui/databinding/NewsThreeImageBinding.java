package app.ui.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;

import app.binding.StaticViewBinding;
import app.news.R;

/** Binding of layout news_item_news_image3 (news row with three pictures); no variables. */
public class NewsThreeImageBinding extends StaticViewBinding {

    public final TextView codeText;
    public final TextView originText;
    public final View imagesLayout;
    public final ImageView image1;
    public final ImageView image2;
    public final ImageView image3;

    public NewsThreeImageBinding(DataBindingComponent component, View root) {
        super(component, root);
        codeText = root.findViewById(R.id.news_code_tv);
        originText = root.findViewById(R.id.news_origin_tv);
        imagesLayout = root.findViewById(R.id.news_images_layout);
        image1 = root.findViewById(R.id.image1);
        image2 = root.findViewById(R.id.image2);
        image3 = root.findViewById(R.id.image3);
    }
}
