/*
 * Binds PriorityItem rows that show an icon, a title and a delay reading. The adapter-wide
 * delayEnabled flag is checked on every bind. When it is false every row shows the loading state.
 * When it is true the item's count chooses between loading, a measured value, or a status
 * fallback. showLoading and showDelayStatus rewrite the same views (leftIcon, titleIcon,
 * descText), and each path sets the visibility of leftIcon and titleIcon, because holders are
 * reused across rows. delayColor maps a priority to a colour for both value paths.
 */
package app.cleanup.adapter2

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.res.ResourcesCompat
import androidx.recyclerview.widget.RecyclerView
import app.ui.base.BaseBindingAdapter
import app.main.cleanup.R
import app.main.cleanup.databinding.ScenesItemHostDelayBinding
import app.data.records.PriorityItem
import app.util.crypto.strings.decode.StringDecoder
import textguard.cipher.XorCipher

class SceneDelayAdapter : BaseBindingAdapter<PriorityItem>() {

    @JvmField
    var delayEnabled = false

    override fun onCreateViewHolder(inflater: LayoutInflater, parent: ViewGroup): RecyclerView.ViewHolder {
        val itemView = inflater.inflate(R.layout.scenes_item_host_delay, parent, false)
        return DelayViewHolder(itemView)
    }

    inner class DelayViewHolder(view: View) : BindingViewHolder(view) {
        override fun bindData(data: PriorityItem) {
            val bean = data as PriorityItem
            val itemBinding = binding as ScenesItemHostDelayBinding
            itemBinding.iconView.setImageResource(bean.rank)
            itemBinding.viewModel.text = bean.title
            // Attached before the early return, so rows are clickable in every state;
            // adapterPosition is read when the click happens.
            itemBinding.descText.setOnClickListener { clickListener?.onItemClick(it, adapterPosition, bean) }
            // When disabled, count and priority are ignored entirely.
            if (!delayEnabled) {
                showLoading()
                return
            }
            // 1 keeps the progress state, 2 shows the measured value when one is present
            when (bean.count) {
                1 -> showLoading()
                // A count of 2 with a priority of -1 or lower goes to showDelayStatus instead of
                // showing a value.
                2 -> if (bean.priority > -1) {
                    val priority = bean.priority
                    itemBinding.leftIcon.run {
                        // The label is chosen from the same ranges delayColor uses; for example,
                        // priority 45 falls in 31..50.
                        text = when (priority) {
                            in Int.MIN_VALUE..-1 -> XorCipher.decode(byteArrayOf(), 41)
                            in 0..30 -> XorCipher.decode(byteArrayOf(), 135)
                            in 31..50 -> StringDecoder.decode(byteArrayOf(), 227)
                            in 51..100 -> XorCipher.decode(byteArrayOf(), 168)
                            in 101..200 -> StringDecoder.decode(byteArrayOf(), 156)
                            in 201..500 -> XorCipher.decode(byteArrayOf(), 46)
                            else -> XorCipher.decode(byteArrayOf(), 250)
                        }
                        visibility = View.VISIBLE
                        setTextColor(delayColor(bean.priority, this))
                        background = null
                    }
                    itemBinding.titleIcon.visibility = View.GONE
                    itemBinding.descText.run {
                        // Shows the raw number, for example 45 becomes "45", in the primary text
                        // colour regardless of range.
                        text = bean.priority.toString()
                        setTextColor(ResourcesCompat.getColor(resources, R.color.primaryTextColor, null))
                        visibility = View.VISIBLE
                    }
                } else
                    showDelayStatus(bean)

                else -> showDelayStatus(bean)
            }
        }

        /**
         * Uses INVISIBLE rather than GONE so leftIcon keeps its layout space; descText visibility
         * is left as it was.
         */
        fun showLoading() {
            val itemBinding = binding as ScenesItemHostDelayBinding
            itemBinding.leftIcon.run {
                visibility = View.INVISIBLE
            }
            itemBinding.titleIcon.visibility = View.VISIBLE
            itemBinding.descText.run {
                text = StringDecoder.decode(byteArrayOf(), 39)
                setTextColor(ResourcesCompat.getColor(resources, R.color.primaryTextColor, null))
            }
        }

        /**
         * Used for count values other than 1 and 2, and for a count of 2 without a non-negative
         * priority.
         */
        fun showDelayStatus(bean: PriorityItem) {
            val itemBinding = binding as ScenesItemHostDelayBinding
            // When called from bindData this is always true, since the disabled case returns
            // earlier.
            if (delayEnabled) {
                itemBinding.leftIcon.run {
                    text = XorCipher.decode(byteArrayOf(), 143)
                    visibility = View.VISIBLE
                    // The priority here may be negative, which falls to the else branch and gives
                    // textRed.
                    setTextColor(delayColor(bean.priority, this))
                }
            } else {
                itemBinding.leftIcon.visibility = View.GONE
            }
            itemBinding.titleIcon.visibility = View.GONE
            itemBinding.descText.run {
                text = XorCipher.decode(byteArrayOf(), 17)
                setTextColor(ResourcesCompat.getColor(resources, R.color.textRed, null))
                visibility = View.VISIBLE
            }
        }

    }

    // Text colour for a delay value, picked by its range
    private fun delayColor(priority: Int, view: View): Int {
        val resources = view.context.resources
        // For example, 150 maps to red_f59285, while a negative value or anything above 500 maps
        // to textRed.
        return when (priority) {
            in 0..30 -> R.color.green_15b464
            in 31..50 -> R.color.green_60c48b
            in 51..100 -> R.color.green_7acc9c
            in 101..200 -> R.color.red_f59285
            in 201..500 -> R.color.red_f47f6f
            else -> R.color.textRed
        }.let {
            // Resolves the resource id to a colour int with no theme.
            ResourcesCompat.getColor(resources, it, null)
        }
    }
}
