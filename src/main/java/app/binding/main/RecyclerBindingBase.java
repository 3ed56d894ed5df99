/*
 * Abstract data-binding type for a layout built around a RecyclerView; the constructor forwards
 * the component, root and field count to ViewDataBinding.
 */
package app.binding.main;

import android.view.View;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class RecyclerBindingBase extends ViewDataBinding {

  public RecyclerBindingBase(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView recyclerView) {
    super(_bindingComponent, _root, _localFieldCount);
  }

}
