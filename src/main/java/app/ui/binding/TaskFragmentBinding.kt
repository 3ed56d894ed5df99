package app.ui.binding

import android.view.View
import android.widget.TextView
import androidx.databinding.DataBindingComponent
import androidx.recyclerview.widget.RecyclerView
import cn.hpkandroidsma.glactsio.R

/** Binding of layout scenes_fragment_task (a scene's task group and its task list); no variables. */
open class TaskFragmentBinding(component: DataBindingComponent?, root: View) :
    app.binding.StaticViewBinding(component, root) {

    @JvmField
    val groupNameText: TextView = root.findViewById(R.id.group_name_text)

    @JvmField
    val groupIdText: TextView = root.findViewById(R.id.group_id_text)

    @JvmField
    val taskList: RecyclerView = root.findViewById(R.id.task_list)
}
