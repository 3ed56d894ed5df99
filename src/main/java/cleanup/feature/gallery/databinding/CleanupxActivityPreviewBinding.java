package cleanup.feature.gallery.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.viewpager2.widget.ViewPager2;

import app.binding.StaticViewBinding;
import cn.hpkandroidsma.glactsio.R;

/**
 * Binding of layout cleanupx_activity_preview: the recycled items' pager, its page count and
 * date line, the back button, and the restore and delete buttons.
 */
public abstract class CleanupxActivityPreviewBinding extends StaticViewBinding {

    public final ViewPager2 vpPics;
    public final TextView pageInfo;
    public final TextView progressCurrentTime;
    public final View ivBack;
    public final View lltPreviewOriginal;
    public final View lltPreviewMain;

    protected CleanupxActivityPreviewBinding(DataBindingComponent component, View root) {
        super(component, root);
        vpPics = root.findViewById(R.id.vpPics);
        pageInfo = root.findViewById(R.id.pageInfo);
        progressCurrentTime = root.findViewById(R.id.progressCurrentTime);
        ivBack = root.findViewById(R.id.ivBack);
        lltPreviewOriginal = root.findViewById(R.id.lltPreviewOriginal);
        lltPreviewMain = root.findViewById(R.id.lltPreviewMain);
    }
}
