/*
 * Pushes a ScratchBoard into the fragment's two lists: listeners feed the phrase recycler and
 * tiles feed the answer recycler. Each adapter is created and attached on the first emission, then
 * refilled and fully redrawn on later ones. Every emission ends by removing the current view and
 * restarting the hint coroutine.
 */
package phrase.viewmodel

import androidx.lifecycle.Observer
import androidx.lifecycle.lifecycleScope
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
            fragment.getBinding().phraseRecycler.adapter = fragment.pagingHelper
        } else {
            pager.items = scratchBoard.listeners
            pager.notifyDataSetChanged()
        }

        val adapter = fragment.adapter
        if (adapter == null) {
            fragment.adapter = PhraseAnswerAdapter(scratchBoard.tiles)
            fragment.getBinding().answerRecycler.adapter = fragment.adapter

            // The click listener is set only when the answer adapter is created, so later refills
            // keep the same listener.
            fragment.adapter?.itemClickListener = fragment.ItemClickListener()
        } else {
            adapter.items = scratchBoard.tiles
            adapter.notifyDataSetChanged()
        }

        fragment.removeCurrentView()
        // Cancelling the previous job first leaves at most one AnswerHintCoroutine running, tied
        // to the view lifecycle.
        fragment.loadJob?.cancel()
        fragment.loadJob = fragment.viewLifecycleOwner.lifecycleScope.launch { AnswerHintCoroutine(fragment).run() }
    }
}
