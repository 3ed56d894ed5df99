package phrase.viewmodel

import androidx.lifecycle.Observer
import app.mirorio.model.ScratchBoard
import app.game.phrase.adapter.PhraseAdapter
import app.game.phrase.adapter.PhraseAnswerAdapter
import com.mc.cpyr.module_phrase.ui.PhraseFragment
import kotlinx.coroutines.launch

class PhraseListObserver(
    val fragment: PhraseFragment,
) : Observer<Any> {

    override fun onChanged(payload: Any) {
        val scratchBoard: ScratchBoard = payload as ScratchBoard

        val pager = fragment.pagingHelper
        if (pager == null) {
            fragment.pagingHelper = PhraseAdapter(scratchBoard.listeners)
            fragment.getBinding().rvPhrase.adapter = fragment.pagingHelper
        } else {
            pager.items = scratchBoard.listeners
            pager.notifyDataSetChanged()
        }

        val adapter = fragment.adapter
        if (adapter == null) {
            fragment.adapter = PhraseAnswerAdapter(scratchBoard.tiles)
            fragment.getBinding().rvAnswer.adapter = fragment.adapter

            fragment.adapter?.itemClickListener = com.mc.cpyr.module_phrase.ui.ItemClickListener()
        } else {
            adapter.column = scratchBoard.tiles
            adapter.notifyDataSetChanged()
        }

        fragment.removeCurrentView()
        fragment.loadJob?.cancel()
        fragment.loadJob = fragment.getScope().launch { SceneListenerTwentyFour(fragment).run() }
    }
}
