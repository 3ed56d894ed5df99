/*
 * Shows SceneGuide entries as list rows. It inflates the landing guide item layout and fills the
 * icon, title, subtitle and button text from each entry. A tap on the row or on its button goes to
 * the adapter's clickListener with the tapped position and the item at that position.
 */
package app.cleanup.adapter2

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.cleanup.permission.request.throttleClicks
import app.cleanup.scenes.LayoutIds
import app.ui.binding.LandingGuideLayout
import scenes.guide.SceneGuide
import app.ui.base.BaseBindingAdapter

class LandingGuideAdapter : BaseBindingAdapter<SceneGuide>() {
    override fun onCreateViewHolder(inflater: LayoutInflater, parent: ViewGroup): RecyclerView.ViewHolder {
        return LandingGuideHolder(inflater.inflate(LayoutIds.scenes_item_landing_guide, parent, false))
    }

    inner class LandingGuideHolder(itemView: View): BindingViewHolder(itemView) {

        init {
            // The whole item and its button report the same click
            itemView.throttleClicks {
                // The item is looked up in adapter.items() by layoutPosition when the click
                // happens, not stored at bind time. So a reused holder reports the row it shows
                // now.
                clickListener?.onItemClick(it, layoutPosition, adapter.items()[layoutPosition] as SceneGuide)
            }
            (binding as LandingGuideLayout).button.throttleClicks {
                clickListener?.onItemClick(it, layoutPosition, adapter.items()[layoutPosition] as SceneGuide)
            }
        }

        override fun bindData(data: SceneGuide) {
            data as SceneGuide
            (binding as LandingGuideLayout).imageView.setImageResource(data.iconRes)
            (binding as LandingGuideLayout).button.text = data.info.buttonText
            (binding as LandingGuideLayout).titleView.text = data.info.titleText
            (binding as LandingGuideLayout).subtitleView.text = data.info.subtitleText
        }
    }

}
