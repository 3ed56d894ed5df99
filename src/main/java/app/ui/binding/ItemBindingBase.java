/*
 * Abstract data-binding class that holds four child views of an item layout and a public
 * FileBundle view model, with subclasses supplying setViewModel.
 */
package app.ui.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import app.data.records.FileBundle;

public abstract class ItemBindingBase extends ViewDataBinding {
    public final ImageView iconView;
    public final ImageView titleIcon;
    public final TextView descText;
    public final TextView leftIcon;

    public FileBundle viewModel;

    public ItemBindingBase(Object bindingComponent, View view, int localFieldCount,
                           ImageView recycleView, ImageView titleSelectView, TextView titleView, TextView descView) {

        // Each view parameter is stored in the field of the position it arrives in, whatever its
        // parameter name.
        super(bindingComponent, view, localFieldCount);
        this.iconView = recycleView;
        this.titleIcon = titleSelectView;
        this.descText = titleView;
        this.leftIcon = descView;
    }

    public abstract void setViewModel(FileBundle viewModel);
}
