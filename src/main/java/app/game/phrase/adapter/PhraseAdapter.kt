/*
 * A RecyclerView adapter that shows a list of PhraseRecord entries as rows of an icon and a text
 * line. onCreateViewHolder inflates a row and wraps it in a PhraseViewHolder, which looks up both
 * views once. onBindViewHolder then sets that row's icon image and what it shows from the record.
 * Binding also writes the row position back into the record.
 */
package app.game.phrase.adapter

import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.recyclerview.widget.RecyclerView
import app.game.phrase.core.Drawables
import app.game.phrase.core.Ids
import app.game.phrase.core.Layouts
import app.mirorio.model.PhraseRecord
import common.widget.image.util.AnnotationArrays

/**
 * 短语Adapter
 */
class PhraseAdapter(@JvmField var items: List<PhraseRecord>?) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    /**
     * Looks up the icon and text views once per inflated row, so each later bind reuses them
     * without searching the layout again.
     */
    internal class PhraseViewHolder(view: View) : RecyclerView.ViewHolder(view) {
        @JvmField
        val icon: AppCompatImageView
        @JvmField
        val text: AppCompatTextView

        init {
            icon = view.findViewById<AppCompatImageView>(Ids.item_phrase_iv)
            text = view.findViewById<AppCompatTextView>(Ids.item_phrase_tv)
        }
    }

    override fun getItemCount(): Int {
        // A null list gives zero rows, so onBindViewHolder is never asked for a position while
        // items is null.
        return if (items != null) items!!.size else 0
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val viewHolder = holder as PhraseViewHolder
        val item = if (items != null) items!![position] else null

        // A null entry shows only the icon and hides the text.
        if (item == null) {
            viewHolder.icon.visibility = View.VISIBLE
            viewHolder.text.visibility = View.GONE
        } else {
            // The record's count is overwritten with its current row index on every bind, so after
            // a reorder it changes once the row is bound again.
            item.count = position

            // With an empty or null label the whole row content is hidden. Otherwise an active
            // record shows the selected icon with its note, and the text is hidden if the note is
            // empty. An inactive record shows the normal icon with its label; for example, label
            // "A" with active false shows "A".
            if (TextUtils.isEmpty(item.label)) {
                viewHolder.icon.visibility = View.GONE
                viewHolder.text.visibility = View.GONE
            } else {
                viewHolder.icon.visibility = View.VISIBLE

                if (item.active) {
                    AnnotationArrays.setImageResource(viewHolder.icon, Drawables.phrase_icon_text_sel)

                    if (!TextUtils.isEmpty(item.note)) {
                        viewHolder.text.visibility = View.VISIBLE
                        viewHolder.text.text = item.note
                    } else {
                        viewHolder.text.visibility = View.GONE
                    }
                } else {
                    viewHolder.text.visibility = View.VISIBLE
                    viewHolder.text.text = item.label
                    AnnotationArrays.setImageResource(viewHolder.icon, Drawables.phrase_icon_text_nor)
                }
            }
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val view: View = LayoutInflater.from(parent.context).inflate(Layouts.game_phrase_item_phrase, parent, false)
        return PhraseViewHolder(view)
    }
}
