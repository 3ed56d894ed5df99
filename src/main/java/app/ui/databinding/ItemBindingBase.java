package app.ui.databinding;

import android.view.View;
import android.widget.ImageView;

import androidx.appcompat.widget.fontscale.FontScaleTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

/** Base of the binding (no variables) of a news list row: its picture, title and author line. */
public abstract class ItemBindingBase extends ViewDataBinding {
    public final FontScaleTextView authorText;
    public final ImageView itemImage;
    public final FontScaleTextView titleText;
    public final ConstraintLayout rootLayout;

    protected ItemBindingBase(Object component, View root, int localFieldCount, FontScaleTextView authorText,
            ImageView itemImage, FontScaleTextView titleText, ConstraintLayout rootLayout) {
        super(component, root, localFieldCount);
        this.authorText = authorText;
        this.itemImage = itemImage;
        this.titleText = titleText;
        this.rootLayout = rootLayout;
    }

    @Override
    public boolean setVariable(int variableId, Object value) {
        return false;
    }
}
