package phrase.viewmodel

import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import com.mc.cpyr.module_phrase.ui.PhraseFragment
import kotlinx.coroutines.delay

/**
 * The answer hint of a new board (run by PhraseListObserver as the page's loadJob): when no
 * character has been picked after [HINT_DELAY_MS], a marker is laid over the right character's
 * cell; the page removes it (removeCurrentView) on the next pick, board or view end.
 */
internal class AnswerHintCoroutine(private val fragment: PhraseFragment) {

    suspend fun run() {
        delay(HINT_DELAY_MS)
        val target = fragment.findCurrentItemView() ?: return
        val cell = target.parent as? ViewGroup ?: return
        fragment.removeCurrentView()
        val marker = View(cell.context).apply {
            layoutParams = FrameLayout.LayoutParams(target.width, target.height)
            x = target.x
            y = target.y
            setBackgroundColor(0x55FFD54F)
        }
        cell.addView(marker)
        fragment.pendingView = marker
    }

    companion object {
        const val HINT_DELAY_MS = 5000L
    }
}
