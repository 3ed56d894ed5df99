/*
 * Abstract binding that holds a list item's image, button, frame and author text view, each set
 * once by the constructor from views a subclass has already found; bindingIndex goes to
 * ViewDataBinding.
 */
package app.ui.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.appcompat.widget.fontscale.FontScaleButton;
import androidx.appcompat.widget.fontscale.FontScaleTextView;
import androidx.databinding.ViewDataBinding;

public abstract class ItemListBindingBase extends ViewDataBinding {

    public static final int bindingIndex = 0;

    public final FontScaleTextView authorText;

    public final ImageView itemImage;

    public final FontScaleButton itemButton;

    public final FrameLayout itemFrame;

    /**
     * Parameter order matters to callers: image, button, frame, then author text.
     */
    public ItemListBindingBase(Object component, View root, int bindingIndex, ImageView itemImage, FontScaleButton itemButton, FrameLayout itemFrame, FontScaleTextView authorText) {
        super(component, root, bindingIndex);
        this.itemImage = itemImage;
        this.itemButton = itemButton;
        this.itemFrame = itemFrame;
        this.authorText = authorText;
    }
}
