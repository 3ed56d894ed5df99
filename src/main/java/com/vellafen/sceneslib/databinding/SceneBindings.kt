// Bindings of the scene landing layouts whose abstract bases come with the app: each finds its
// views by id; none has variables.
package com.vellafen.sceneslib.databinding

import android.view.View
import androidx.databinding.DataBindingComponent
import app.ui.binding.AppBarBinding
import app.ui.binding.NetworkCheckBindingBase
import app.ui.binding.ProgressItemBinding
import app.ui.binding.TaskItemBinding
import cn.hpkandroidsma.glactsio.R

/** scenes_fragment_landing_header_default */
class HeaderDefaultBinding(component: DataBindingComponent?, root: View) : NetworkCheckBindingBase(
    component, root, 0, root.findViewById(R.id.title_view), null, root.findViewById(R.id.desc_view), null, null
) {
    override fun onFieldChange(localFieldId: Int, `object`: Any?, fieldId: Int) = false
    override fun setVariable(variableId: Int, value: Any?) = false
    override fun executeBindings() {}
    override fun invalidateAll() {}
    override fun hasPendingBindings() = false
}

/** scenes_fragment_landing_header_clean */
class HeaderCleanBinding(component: DataBindingComponent?, root: View) : TaskItemBinding(
    component, root, 0, root.findViewById(R.id.title_text), null, root.findViewById(R.id.subtitle_text), null
) {
    override fun onFieldChange(localFieldId: Int, `object`: Any?, fieldId: Int) = false
    override fun setVariable(variableId: Int, value: Any?) = false
    override fun executeBindings() {}
    override fun invalidateAll() {}
    override fun hasPendingBindings() = false
}

/** scenes_fragment_landing_news: toolbar, landing header and content containers (see NewsCalls). */
class LandingNewsBinding(component: DataBindingComponent?, root: View) :
    AppBarBinding(component, root, 0, null, null, null, null) {
    override fun onFieldChange(localFieldId: Int, `object`: Any?, fieldId: Int) = false
    override fun setVariable(variableId: Int, value: Any?) = false
    override fun executeBindings() {}
    override fun invalidateAll() {}
    override fun hasPendingBindings() = false
}

/** scenes_item_task: a task's name, done icon and progress. */
class ItemTaskBinding(component: DataBindingComponent?, root: View) : ProgressItemBinding(
    component, root, 0, root.findViewById(R.id.title_view), root.findViewById(R.id.icon_view),
    root.findViewById(R.id.progress_bar)
) {
    override fun onFieldChange(localFieldId: Int, `object`: Any?, fieldId: Int) = false
    override fun setVariable(variableId: Int, value: Any?) = false
    override fun executeBindings() {}
    override fun invalidateAll() {}
    override fun hasPendingBindings() = false
}

/** scenes_fragment_landing_content_news: the news container. */
class LandingContentNewsBinding(component: DataBindingComponent?, root: View) :
    app.binding.StaticViewBinding(component, root)
