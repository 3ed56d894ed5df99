/*
 * A RecyclerView adapter that lists PhraseQuery answers, each row showing the phrase text and an
 * icon. The icon is drawn in its selected or normal form depending on the item's enabled flag.
 * Each AnswerViewHolder registers itself as its row's click handler and passes clicks on to
 * itemClickListener with the row position and item. Binding also writes the row position into the
 * item's priority.
 */
package app.game.phrase.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.recyclerview.widget.RecyclerView
import app.game.phrase.core.Drawables
import app.game.phrase.core.Ids
import app.game.phrase.core.Layouts
import app.mirorio.model.PhraseQuery
import app.permission.request.ViewClicks
import common.widget.image.util.AnnotationArrays

/**
 * 回答Adapter
 */
class PhraseAnswerAdapter(@JvmField var items: List<PhraseQuery>?) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    /**
     * Receives the clicked row view, its layout position and the item at that position, which is
     * null when items is null.
     */
    interface OnItemClickListener {
        fun onItemClick(view: View?, position: Int, item: PhraseQuery?)
    }

    @JvmField
    var itemClickListener: OnItemClickListener? = null

    /**
     * Declared inner so onClick can read the adapter's itemClickListener and items.
     */
    inner class AnswerViewHolder(view: View) : RecyclerView.ViewHolder(view), View.OnClickListener {
        @JvmField
        var icon: AppCompatImageView
        @JvmField
        var text: AppCompatTextView

        init {
            icon = view.findViewById<AppCompatImageView>(Ids.item_phrase_answer_iv)
            text = view.findViewById<AppCompatTextView>(Ids.item_phrase_answer_tv)
            // The click handler is attached through ViewClicks, not with setOnClickListener
            // directly.
            ViewClicks.setThrottledClickListener(view, this)
        }

        override fun onClick(view: View?) {
            if (itemClickListener != null) {
                // layoutPosition is the row's index as last laid out, and the same index is used
                // to fetch the item passed along.
                val pos = layoutPosition
                itemClickListener!!.onItemClick(view, pos, items?.get(pos))
            }
        }
    }

    override fun getItemCount(): Int {
        return if (items != null) items!!.size else 0
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val viewHolder = holder as AnswerViewHolder
        val item = if (items != null) items!![position] else null

        if (item != null) {
            // The item's priority is set to its row index each time the row is bound.
            item.priority = position
        }

        // A null item clears the text.
        viewHolder.text.setText(if (item != null) item.phrase else null)

        // Only an enabled item gets the selected icon; a disabled or null item gets the normal
        // one.
        if (item != null && item.enabled) {
            AnnotationArrays.setImageResource(viewHolder.icon, Drawables.phrase_icon_answer_sel)
        } else {
            AnnotationArrays.setImageResource(viewHolder.icon, Drawables.phrase_icon_answer_nor)
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val view: View = LayoutInflater.from(parent.context).inflate(Layouts.game_phrase_item_phrase_answer, parent, false)
        return AnswerViewHolder(view)
    }
}
