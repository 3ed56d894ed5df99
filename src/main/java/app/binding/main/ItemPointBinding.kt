package app.binding.main

import android.view.View
import androidx.databinding.DataBindingComponent
import cn.hpkandroidsma.glactsio.R

/** Binding of layout cleanup_item_point (icon, title, subtitle, Fix button); no variables. */
class ItemPointBinding(component: DataBindingComponent?, root: View) : DialogBindingBase(
    component, root, 0, root.findViewById(R.id.fixit_btn), root.findViewById(R.id.icon_view),
    root.findViewById(R.id.title_view), root.findViewById(R.id.subtitle_view)
) {
    init {
        setRootTag(root)
    }

    override fun onFieldChange(localFieldId: Int, `object`: Any?, fieldId: Int) = false

    override fun setVariable(variableId: Int, value: Any?) = false

    override fun executeBindings() {}

    override fun invalidateAll() {}

    override fun hasPendingBindings() = false
}
