/*
 * Checks one answer through the phrase DAO and, when accepted, updates the current selection's
 * counters, stores them in history and shows an award; otherwise it shows a toast. Both paths
 * clear isLoading at the end.
 */
package phrase.viewmodel

import androidx.fragment.app.FragmentActivity
import app.cache.debug.EventDispatcher
import app.util.text.ByteStringDecoder
import com.mc.cpyr.lib_common.dialog.GameAwardType
import animation.driver.callback.listener.PowerGauge
import app.mirorio.model.PhraseQuery
import app.mirorio.model.PhraseRecord
import support.XorCipher.StringDecoder

internal class AwardClaimLambda(
    private val phraseViewModel: PhraseViewModel,
    private val label: PhraseRecord,
    private val phrase: PhraseQuery,
    private val activity: FragmentActivity
) {
    suspend fun run() {
        if (phraseViewModel.getState().getPhraseDao().checkAnswer(label.label, phrase.phrase)) {
            // checkAnswer only gates this branch; correctness is decided by exact equality of
            // label and phrase.
            val correct = label.label == phrase.phrase
            phraseViewModel.selectionLiveData.currentSelection()?. also { phraseSelectionItem ->
                with(phraseSelectionItem) {
                    // used and row grow on every attempt, while count, level and column grow only
                    // on a correct one.
                    session.used++
                    if (correct){
                        session.count++
                        session.level++
                    }
                    point.row++
                    if (correct) {
                        point.column++
                    }
                }
                phraseViewModel.getState().getHistory().recordSession(phraseSelectionItem.session)
                phraseViewModel.getState().getHistory().recordPoint(phraseSelectionItem.point)
                phraseViewModel.selectionLiveData.select(phraseSelectionItem)
            }
            if (!correct) {
                EventDispatcher.logError(ByteStringDecoder.decode(byteArrayOf(), 139))
            }
            val v = phraseViewModel.componentLazy.value
            // Read after used was incremented, so cost is the remaining capacity: capacity 5 with
            // used now 3 gives 2, and no selection gives 0.
            val cost = phraseViewModel.selectionLiveData.currentSelection().let { scratchEvent ->
                if (scratchEvent != null) scratchEvent.session.capacity - scratchEvent.session.used else 0
            }
            // Gold is drained from the gauge only for a correct answer with capacity left;
            // otherwise the award is 0.
            val gold = if (correct && cost > 0)
                PowerGauge.getInstance().drain() else 0F
            v.awardType = if (correct) GameAwardType.GOLD else GameAwardType.BOUNS
            v.listener?.onAward(gold, cost, v.awardType)
            v.showAward(gold, activity)
        } else {
            phraseViewModel.showToast(StringDecoder.decode(byteArrayOf(), 19))
        }
        phraseViewModel.isLoading = false
    }
}
