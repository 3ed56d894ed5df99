package app.binding.main

import android.view.View
import androidx.databinding.DataBindingComponent
import cn.hpkandroidsma.glactsio.R

/** Binding of layout cleanup_fragment_point (issue list, its count and empty text); no variables. */
class FragmentPointBinding(component: DataBindingComponent?, root: View) : AppListBinding(
    component, root, 0, root.findViewById(R.id.recycler_view), null,
    root.findViewById(R.id.empty_view), root.findViewById(R.id.title_view), null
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
