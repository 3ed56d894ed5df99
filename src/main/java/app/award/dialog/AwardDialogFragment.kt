package app.award.dialog

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import app.award.databinding.FragmentAwardDialogBinding
import cn.hpkandroidsma.glactsio.R
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.disposables.CompositeDisposable
import io.reactivex.rxjava3.kotlin.subscribeBy
import java.util.concurrent.TimeUnit

/**
 * The gold award dialog (the wheel's gold prize, the phrase quiz's gold): shows +amount, puts it on
 * the gold view (which adds it to the balance), counts down [COUNTDOWN] seconds and then offers its
 * close button; closing gives -2.
 */
class AwardDialogFragment : BaseBindingDialogFragment<FragmentAwardDialogBinding>() {

    companion object {
        const val KEY_GOLD = "award_gold"
        const val COUNTDOWN = 4L

        fun newInstance(amount: Float): AwardDialogFragment = AwardDialogFragment().apply {
            arguments = Bundle().apply { putFloat(KEY_GOLD, amount) }
        }

        fun newInstance(amount: Int): AwardDialogFragment = newInstance(amount.toFloat())
    }

    var goldAmount: Float = 0f
    private var countdown: CompositeDisposable? = null

    override fun createBinding(inflater: LayoutInflater, container: ViewGroup?): FragmentAwardDialogBinding =
        DataBindingUtil.inflate(inflater, R.layout.libcommon_fragment_dial_suc_dialog, container, false)

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        goldAmount = arguments?.getFloat(KEY_GOLD, 0f) ?: 0f
        binding.goldView.setTag(androidx.lifecycle.runtime.R.id.view_tree_lifecycle_owner, this)
        binding.amountText.text = "+$goldAmount"
        binding.root.post(GoldNumUpdater(this))
        binding.ivClose.visibility = View.GONE
        binding.ivClose.setOnClickListener { DismissTask(this).run() }
        binding.tvCountdown.setOnClickListener { if (it.isEnabled) DismissTask(this).run() }
        val disposables = CompositeDisposable().also { countdown = it }
        disposables.add(
            Observable.interval(0, 1, TimeUnit.SECONDS).take(COUNTDOWN)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeBy(onNext = CountdownLambda(this, COUNTDOWN))
        )
    }

    override fun onDestroyView() {
        super.onDestroyView()
        countdown?.dispose()
        countdown = null
    }
}
