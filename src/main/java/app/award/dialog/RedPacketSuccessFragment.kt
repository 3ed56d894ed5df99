/*
 * Shows a red-packet success dialog with the won amount, then closes itself automatically.
 * newInstance stores the amount in the arguments, and onActivityCreated reads it back. It fills
 * the amount text and gold view, wires both close buttons, and starts a one-second interval that
 * dismisses the dialog. That interval's subscription is kept in a CompositeDisposable, which
 * onDestroyView disposes and clears, so a recreated view starts a fresh one.
 */
package app.award.dialog

import android.os.Bundle
import android.text.SpannableString
import android.text.Spanned
import android.text.style.AbsoluteSizeSpan
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import com.app.lib.common.R
import com.app.lib.common.databinding.RedPacketSuccessBinding
import app.ui.util2.MessageHelper
import com.support.strings.codec.core.ByteStringDecoder
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.disposables.CompositeDisposable
import io.reactivex.rxjava3.kotlin.subscribeBy
import io.reactivex.rxjava3.schedulers.Schedulers
import java.util.concurrent.TimeUnit
import o00OOO0O.o0oooOo0.ooOOoO0_2

class RedPacketSuccessFragment : BaseBindingDialogFragment<RedPacketSuccessBinding>() {
  companion object {
    init {
      ByteStringDecoder.decode(byteArrayOf(), 106)
      ByteStringDecoder.decode(byteArrayOf(), 75)
    }

    fun newInstance(amount: Float): RedPacketSuccessFragment {
      val args = Bundle()
      args.putFloat(ooOOoO0_2.oOOooo00(byteArrayOf(), 217), amount)
      val fragment = RedPacketSuccessFragment()
      fragment.arguments = args
      return fragment
    }
  }
  var goldAmount: Float = 0f
  private var presenter: CompositeDisposable? = null

  override fun createBinding(inflater: LayoutInflater, container: ViewGroup?): RedPacketSuccessBinding {
    return DataBindingUtil.inflate<RedPacketSuccessBinding>(inflater, R.layout.libcommon_fragment_lottery_red_packet_suc, container, false, null)
  }

  override fun onActivityCreated(savedInstanceState: Bundle?) {
    super.onActivityCreated(savedInstanceState)
    val binding = binding as RedPacketSuccessBinding
    // Tags goldView with this fragment as its view-tree lifecycle owner, so lifecycle lookups from
    // that view resolve to this dialog.
    binding.goldView.setTag(androidx.lifecycle.runtime.R.id.view_tree_lifecycle_owner, this)
    MessageHelper.instance.showNotice()
    // Falls back to 0 when arguments are missing or lack the key.
    goldAmount = arguments?.getFloat(ooOOoO0_2.oOOooo00(byteArrayOf(), 234), 0f) ?: 0f
    val spannableStr = SpannableString("+${goldAmount}元")
    val index = spannableStr.indexOf(ByteStringDecoder.decode(byteArrayOf(), 251))
    // Text from the first match of the decoded marker to the end is sized 20, in dp because the
    // second argument is true.
    spannableStr.setSpan(AbsoluteSizeSpan(20, true), index, spannableStr.length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
    binding.amountText.text = spannableStr
    binding.bottomCloseButton.setOnClickListener { dismissAllowingStateLoss() }
    binding.closeButton.setOnClickListener { dismissAllowingStateLoss() }
    binding.goldView.setGoldNum(goldAmount)
    // Created lazily; onDestroyView resets it to null, so each new view gets its own container.
    if (presenter == null) {
      presenter = CompositeDisposable()
    }
    // interval(0, 1 s) emits 0 at once, then 1, 2 and 3, and take(4) stops there. Dismissal
    // therefore happens on tick 3, about three seconds after the view is set up.
    val count = 4L
    presenter?.let { disposables ->
      val observable: Observable<Long> = Observable.interval(0, 1, TimeUnit.SECONDS).take(count).subscribeOn(Schedulers.io())
              .observeOn(AndroidSchedulers.mainThread())
      disposables.add(observable.subscribeBy(onNext = {
                if (it == count - 1) {
                  dismissAllowingStateLoss()
                }
              }))
    }
  }

  override fun onDestroyView() {
    super.onDestroyView()
    // Disposing cancels any pending auto-dismiss once the view is gone.
    presenter?.dispose()
    presenter = null
  }
}
