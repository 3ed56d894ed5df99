package app.client.main.databinding

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.databinding.DataBindingComponent
import app.ui.tab.model.PermissionItem
import cn.hpkandroidsma.glactsio.R

/** Binding of layout open_item_permission: one permission's icon, name and description. */
open class PermissionItemBinding(component: DataBindingComponent?, root: View) :
    app.binding.StaticViewBinding(component, root) {

    @JvmField
    val ivIcon: ImageView = root.findViewById(R.id.iv_icon)

    @JvmField
    val tvName: TextView = root.findViewById(R.id.tv_name)

    @JvmField
    val tvDesc: TextView = root.findViewById(R.id.tv_desc)

    fun setItem(item: PermissionItem) {
        if (item.icon != 0) ivIcon.setImageResource(item.icon)
        tvName.text = item.name
        tvDesc.text = item.desc
    }

    companion object {
        @JvmStatic
        fun inflate(inflater: LayoutInflater, parent: ViewGroup?, attachToParent: Boolean): PermissionItemBinding =
            PermissionItemBinding(null, inflater.inflate(R.layout.open_item_permission, parent, attachToParent))
    }
}
