/*
 * Abstract binding that keeps an image-and-text layout's icon image, content frame and title text
 * view, set once in the constructor, which subclasses call with views they have already found.
 */
package app.ui.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.appcompat.widget.fontscale.FontScaleTextView;
import androidx.databinding.ViewDataBinding;

public abstract class ImageTextBindingBase extends ViewDataBinding {

    public static final int bindingIndex = 0;

    public final FrameLayout contentFrame;

    public final ImageView iconImage;

    public final FontScaleTextView titleText;

    /**
     * Parameter order differs from field order: icon first, frame second, title last.
     */
    public ImageTextBindingBase(Object component, View root, int bindingIndex, ImageView iconImage, FrameLayout contentFrame, FontScaleTextView contentText, FontScaleTextView itemText, FontScaleTextView titleText) {
        super(component, root, bindingIndex);
        this.iconImage = iconImage;
        this.contentFrame = contentFrame;
        this.titleText = titleText;
    }
}
