/*
 * Receives each countdown tick and writes the remaining count into the wrong-phrase tips dialog,
 * swapping the text for the result view on the last tick.
 */
package app.award.dialog

import android.view.View
import com.app.lib.common.databinding.PhraseWrongTipsBinding

class CountdownTickAction2(
  val outerFragment: PhraseWrongTipsDialog,
  // 倒计时总数
  val totalCount: Long
) : (Long) -> Unit {
  override fun invoke(it: Long) {
    val binding = outerFragment.binding as PhraseWrongTipsBinding
    // With totalCount 3, ticks 0, 1 and 2 show 2, 1 and 0; on tick 2 the text is cleared and
    // resultView appears.
    binding.countdownText.text = (totalCount - it - 1).toString()
    if (it == totalCount - 1) {
      var countdownText1 = (outerFragment.binding as PhraseWrongTipsBinding).countdownText
      countdownText1.text = ""
      var resultView = (outerFragment.binding as PhraseWrongTipsBinding).resultView
      resultView.visibility = View.VISIBLE
    }
  }
}
