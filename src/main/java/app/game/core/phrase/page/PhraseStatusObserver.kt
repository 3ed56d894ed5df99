package app.game.core.phrase.page

import androidx.lifecycle.Observer
import app.mirorio.model.PhraseRecord
import com.mc.cpyr.module_phrase.ui.PhraseFragment

/** Shows the character just put into the board's blank cell (PhraseViewModel.statusLiveData). */
class PhraseStatusObserver(val fragment: PhraseFragment) : Observer<PhraseRecord> {
    override fun onChanged(value: PhraseRecord) {
        val adapter = fragment.pagingHelper ?: return
        val position = adapter.items?.indexOf(value) ?: -1
        if (position >= 0) adapter.notifyItemChanged(position) else adapter.notifyDataSetChanged()
    }
}
