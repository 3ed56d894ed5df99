package com.vellafen.sceneslib.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.airbnb.lottie.LottieAnimationView;

import app.binding.StaticViewBinding;
import cn.hpkandroidsma.glactsio.R;

/**
 * Binding of layout scenes_layout_ap_share: the hotspot page's toolbar, description, animation and tip list, and the
 * content block with the hint and tip lines (HotspotVisibilityObserver).
 */
public class ScenesLayoutApShareBinding extends StaticViewBinding {

    public final Toolbar toolbar;
    public final DescribeLayout describeLayout;
    public final LottieAnimationView lottieView;
    public final RecyclerView recyclerView;
    public final Content content;

    public ScenesLayoutApShareBinding(DataBindingComponent component, View root) {
        super(component, root);
        toolbar = root.findViewById(R.id.toolbar);
        describeLayout = new DescribeLayout(root.findViewById(R.id.describe_layout));
        lottieView = root.findViewById(R.id.lottie_view);
        recyclerView = root.findViewById(R.id.recycler_view);
        content = new Content(root.findViewById(R.id.content_layout));
    }

    public static ScenesLayoutApShareBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return DataBindingUtil.inflate(inflater, R.layout.scenes_layout_ap_share, root, attachToRoot);
    }

    /** The included description block. */
    public static final class DescribeLayout {
        public final View root;
        public final TextView describeTv;

        DescribeLayout(View root) {
            this.root = root;
            this.describeTv = root.findViewById(R.id.describe_tv);
        }
    }

    /** The block under the animation: the hint line and the tip line. */
    public static final class Content {
        public final View root;
        public final TextView hintText;
        public final TextView tipTextView;

        Content(View root) {
            this.root = root;
            this.hintText = root.findViewById(R.id.hint_text);
            this.tipTextView = root.findViewById(R.id.tip_text_view);
        }
    }
}
