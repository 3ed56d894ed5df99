package app.binding.main

import android.view.View
import androidx.databinding.DataBindingComponent
import androidx.databinding.ViewDataBinding

/**
 * Base of the bindings whose layouts bind views only (no variables, no expressions): the subclasses
 * find their views with findViewById; there is nothing to execute or rebind.
 */
abstract class StaticBinding(component: DataBindingComponent?, root: View) :
    ViewDataBinding(component, root, 0) {

    init {
        setRootTag(root)
    }

    override fun onFieldChange(localFieldId: Int, `object`: Any?, fieldId: Int) = false

    override fun setVariable(variableId: Int, value: Any?) = false

    override fun executeBindings() {}

    override fun invalidateAll() {}

    override fun hasPendingBindings() = false
}
