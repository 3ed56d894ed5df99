package app.ui.databinding

import android.view.View
import androidx.databinding.DataBindingComponent
import app.ad.nativead.R

/** Binding of layout news_ad_tmpl_media_pic (picture, button, media frame, author); no variables. */
class MediaPicAdBinding(component: DataBindingComponent?, root: View) : ItemListBindingBase(
    component, root, 0, root.findViewById(R.id.item_iv), root.findViewById(R.id.item_btn),
    root.findViewById(R.id.item_frame), root.findViewById(R.id.item_author_tv)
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
