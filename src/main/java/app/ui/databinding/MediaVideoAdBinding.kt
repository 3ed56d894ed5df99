package app.ui.databinding

import android.view.View
import androidx.databinding.DataBindingComponent
import app.ad.nativead.R

/** Binding of layout news_ad_tmpl_media_video (logo, video frame, texts); no variables. */
class MediaVideoAdBinding(component: DataBindingComponent?, root: View) : ImageTextBindingBase(
    component, root, 0, root.findViewById(R.id.ad_logo_iv), root.findViewById(R.id.content_frame),
    root.findViewById(R.id.content_text), root.findViewById(R.id.item_text), root.findViewById(R.id.ad_title_tv)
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
