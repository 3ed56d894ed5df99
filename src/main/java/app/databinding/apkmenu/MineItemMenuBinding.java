package app.databinding.apkmenu;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;

import com.airbnb.lottie.LottieAnimationView;

import app.mine.R;
import app.mine.model.MenuItem;

/**
 * Binding of layout mine_item_menu (a Mine page menu entry): binds the entry's title and subtitle,
 * and its badge count (shown only when above zero). The adapter sets {@link #viewModel} directly.
 */
public class MineItemMenuBinding extends ApkItemMenuBindingBase {

    private MenuItem bound;
    private int boundBadge = -1;

    public MineItemMenuBinding(DataBindingComponent component, View root) {
        super(component, root, 0, root.findViewById(R.id.iv_icon), root.findViewById(R.id.tv_title),
                root.findViewById(R.id.iv_icon), (FrameLayout) root.findViewById(R.id.container),
                (LottieAnimationView) root.findViewById(R.id.lottie_view), root.findViewById(R.id.tv_desc),
                root.findViewById(R.id.badge_text));
        setRootTag(root);
    }

    @Override
    public void setViewModel(MenuItem viewModel) {
        this.viewModel = viewModel;
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object value) {
        if (value instanceof MenuItem) {
            setViewModel((MenuItem) value);
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        MenuItem item = viewModel;
        bound = item;
        boundBadge = item == null ? 0 : item.getBadgeCount();
        labelText.setText(item == null ? "" : item.getTitle());
        String subtitle = item == null ? "" : item.getSubtitle();
        subtitleText.setText(subtitle);
        subtitleText.setVisibility(subtitle.isEmpty() ? View.GONE : View.VISIBLE);
        tipText.setText(boundBadge > 0 ? String.valueOf(boundBadge) : "");
        tipText.setVisibility(boundBadge > 0 ? View.VISIBLE : View.GONE);
    }

    @Override
    public void invalidateAll() {
        bound = null;
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        return bound != viewModel || (viewModel != null && viewModel.getBadgeCount() != boundBadge);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
