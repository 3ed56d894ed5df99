package app.ui.databinding;

import android.view.View;

import androidx.appcompat.widget.fontscale.FontScaleTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;

import app.news.R;

/** Binding of layout news_item_news (the plain news row): its three texts; no variables. */
public class NewsItemBinding extends AdLayoutBindingBase {

    public NewsItemBinding(DataBindingComponent component, View root) {
        super(component, root, 0,
                (FontScaleTextView) root.findViewById(R.id.news_button_tv),
                (FontScaleTextView) root.findViewById(R.id.news_logo_tv),
                (FontScaleTextView) root.findViewById(R.id.news_title_tv),
                (ConstraintLayout) root);
        setRootTag(root);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object value) {
        return false;
    }

    @Override
    protected void executeBindings() {
    }

    @Override
    public void invalidateAll() {
    }

    @Override
    public boolean hasPendingBindings() {
        return false;
    }
}
