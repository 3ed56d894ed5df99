/*
 * Minimal abstract data binding whose constructor only forwards the component, root and field
 * count to ViewDataBinding.
 */
package app.binding.main;

import android.view.View;

import androidx.databinding.ViewDataBinding;

public abstract class SimpleBindingBase extends ViewDataBinding {

  public SimpleBindingBase(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

}
