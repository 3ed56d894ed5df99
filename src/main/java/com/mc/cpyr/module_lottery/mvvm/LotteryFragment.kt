/*
 * Drives a lottery wheel screen: each tap on the start button spends one remaining draw, picks a
 * prize code from a weighted pool and spins the dial image to that prize's sector, while counters
 * on three award items climb toward being claimable. Shared state lives in the activity-scoped
 * PageViewModel. The click handler and the auto-draw switch write its pageState, pageSize, ranges
 * and result LiveData, and the observers registered in initData redraw the counter view, the award
 * grid and the dial from them. Two animation controllers built in initData run the dial rotation
 * and the gold-coin animation. Follow-up dialogs go through prizeViewModel.loadWithRetry, and one
 * shared MediaPlayer plays the coin sound until onDestroyView releases it.
 */
package com.mc.cpyr.module_lottery.mvvm

import android.content.Context
import android.content.Intent
import android.media.MediaPlayer
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.CompoundButton
import androidx.databinding.ViewDataBinding
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.localbroadcastmanager.content.LocalBroadcastManager
import androidx.recyclerview.widget.GridLayoutManager
import com.alibaba.android.arouter.facade.annotation.Route
import com.base.framework.core.app.holder.ComponentHolder
import com.base.framework.core.data.repository.ReportRepository
import com.base.framework.core.util.log.LoggerFactory
import com.jakewharton.rxbinding4.view.clicks
import app.ad.loader.AdLoader
import app.base.viewmodel.event.BaseBindingFragment
import app.base.viewmodel.event.BaseViewModel
import app.base.viewmodel.event.MessageState
import app.award.dialog.AwardDialogFragment
import app.award.dialog.DataLoader
import app.award.dialog.GiftBigDialogFragment
import app.award.dialog.LotteryRedPacketFragment
import com.mc.cpyr.lib_common.dialog.LotteryRewardDialogFragment
import animation.driver.callback.listener.PowerGauge
import app.work.NetworkUpdateScheduler
import app.ui.util2.KeyValueStore
import app.lottery.anim.FlyAnimHelper
import com.mc.cpyr.lib_common.utils.Model
import app.lottery.anim.SharedPlayer
import app.lottery.anim.SourceState
import com.mc.cpyr.lib_common.utils.anim.AnimType
import animation.driver.value.AnimationController
import animation.driver.value.AnimationEvent
import animation.driver.value.ObjectAnimatorController
import animation.driver.value.PropertyAnimatorController
import animation.driver.value.SetAnimationController
import animation.driver.value.ValueAnimatorDriver
import com.mc.cpyr.module_lottery.R
import com.mc.cpyr.module_lottery.databinding.GameLotteryFragmentDialBinding
import app.lottery.model.LotteryAward
import app.lottery.mvvm.action.*
import app.lottery.adapter.LotteryAwardAdapter
import app.ui.paging.ErrorConsumer
import app.ui.paging.JsonStateConsumer
import app.ui.paging.PageViewModel
import com.text.builder.core.StringBuilderDecoder
import com.text.cipher.core.codec.ByteStringDecoder
import app.cache.debug.EventDispatcher
import app.cache.debug.WeightedPool
import com.widget.ui.toast.helper.util.AppInstallChecker
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import io.reactivex.rxjava3.kotlin.subscribeBy
import o00OOO0O.o0oooOo0.ooOOoO0_2
import java.util.concurrent.TimeUnit
import com.mc.cpyr.lib_common.R as CommonR

@Route(path = "/lottery/dial")
class LotteryFragment : BaseBindingFragment<GameLotteryFragmentDialBinding>() {

    /**
     * Created lazily on first use; every follow-up dialog in showSpinDialog and requestLottery is
     * opened through its loadWithRetry.
     */
    val prizeViewModel by lazy { DataLoader(this) }
    /**
     * Fetched from the activity's viewModelStore rather than the fragment's, so other fragments of
     * the same activity get the same instance, and it outlives this fragment's view.
     */
    val viewModel2 by lazy {
        ViewModelProvider(requireActivity().viewModelStore, ViewModelProvider.NewInstanceFactory())
            .get(PageViewModel::class.java)
    }

    // A new logger is obtained on every access
    val logger: LoggerFactory.Logger
        get() = LoggerFactory.getLogger(LotteryFragment::class.java.simpleName)

    /**
     * Both controllers are assigned in initData and nulled in onDestroyView; callers use safe
     * calls, so animating while they are null does nothing.
     */
    private var rotationAnimator: AnimationController? = null
    private var valueAnimator: AnimationController? = null

    override fun createBinding(
        inflater: LayoutInflater,
        container: ViewGroup?
    ): GameLotteryFragmentDialBinding {
        return GameLotteryFragmentDialBinding.inflate(inflater, container, false)
    }

    /**
     * Hands the shared page model to the base class, which binds its event handling to it.
     */
    override fun getViewModel(): BaseViewModel = viewModel2

    override fun initData() {
        val pageViewModel = viewModel2
        pageViewModel.logger.log(ooOOoO0_2.oOOooo00(byteArrayOf(), 43))
        // The request result is delivered on the main thread, where JsonStateConsumer and
        // ErrorConsumer feed it back into the page model; the disposable is handed to the model so
        // it can be disposed together with the model's other work.
        pageViewModel.addDisposable(
            ReportRepository.getService()
                .fetch(ByteStringDecoder.decode(byteArrayOf(), 173))
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(JsonStateConsumer<Any>(pageViewModel), ErrorConsumer<Any>(pageViewModel))
        )
        AdLoader.showAd(
            ByteStringDecoder.decode(byteArrayOf(), 59),
            binding.layoutDial.flAd,
            this,
            listener = AdStatusLogger
        )

        val rotationType = AnimType.ROTATION
        // The controller passes its event LiveData to this callback, which attaches a
        // LotteryStateObserver scoped to this fragment.
        val rotationCallback: (MutableLiveData<AnimationEvent>) -> Unit = { data ->
            data.observe(this, LotteryStateObserver(this))
        }
        // Controller kind is chosen by the position of the anim type
        val rotationController: AnimationController = when (rotationType.ordinal) {
            0 -> SetAnimationController(this, rotationCallback)
            1 -> ObjectAnimatorController(this, rotationCallback)
            2 -> PropertyAnimatorController(this, rotationCallback)
            3 -> ValueAnimatorDriver(this, rotationCallback)
            else -> throw NoWhenBranchMatchedException()
        }
        rotationAnimator = rotationController

        val valueType = AnimType.VALUE
        // Same wiring as the rotation callback, but events go to GaugeStateObserver.
        val valueCallback: (MutableLiveData<AnimationEvent>) -> Unit = { data ->
            data.observe(this, GaugeStateObserver(this))
        }
        val valueController: AnimationController = when (valueType.ordinal) {
            0 -> SetAnimationController(this, valueCallback)
            1 -> ObjectAnimatorController(this, valueCallback)
            2 -> PropertyAnimatorController(this, valueCallback)
            3 -> ValueAnimatorDriver(this, valueCallback)
            else -> throw NoWhenBranchMatchedException()
        }
        valueAnimator = valueController

        binding.topBar.setOnClickListener {
            // Tapping the top bar only sends a local broadcast through the application component's
            // LocalBroadcastManager; receivers elsewhere in the process decide what happens.
            LocalBroadcastManager.getInstance(ComponentHolder.baseAppComponent.component())
                .sendBroadcast(Intent(ooOOoO0_2.oOOooo00(byteArrayOf(), 5)))
        }
        // Every new page state rebuilds the award grid: a fresh adapter over award.items, laid out
        // three rows high and scrolling horizontally, with the red-packet click listener attached.
        viewModel2.pageState.observe(this, Observer<LotteryAward> { award ->
            binding.layoutDial.residueDegreeView.setAutoNum(award.pageCount)
            binding.layoutDial.residueDegreeView.setAutoLottery(award.enabled)
            records = award.items
            recordAdapter = LotteryAwardAdapter(records)
            val layoutManager = GridLayoutManager(requireContext(), 3, GridLayoutManager.HORIZONTAL, false)
            binding.layoutDial.rvAward.layoutManager = layoutManager
            binding.layoutDial.rvAward.adapter = recordAdapter
            recordAdapter?.ooOOoO0_4 = LotteryRedPacketClickListener(this)
        })
        viewModel2.pageSize.observe(this, Observer<Int> { num ->
            binding.layoutDial.residueDegreeView.setAutoNum(num)
        })
        // The click handler changes award counters in place and then posts the list here, so a
        // data-changed notification is enough to redraw the grid.
        viewModel2.ranges.observe(this, Observer<List<LotteryAward.LotteryAwardItem>> { list ->
            records = list
            recordAdapter?.notifyDataSetChanged()
        })
        // The drawn entry's weight doubles as the prize code: spinToPrize only reacts to 15, 25
        // and 60, the three weights the click handler gives the pool.
        viewModel2.result.observe(this, Observer<WeightedPool.WeightedEntry<IntRange>> { entry ->
            logger.log(ooOOoO0_2.oOOooo00(byteArrayOf(), 31) + entry.weight)
            currentPrize = entry
            spinToPrize(entry.weight, binding.layoutDial.ivDial)
        })
        // Toggling the switch writes the flag onto the current page state, which autoLottery
        // reads, and then refreshes the model. If there is no page state yet, the write is skipped
        // but refresh still runs.
        binding.layoutDial.residueDegreeView.setSwitchListener(CompoundButton.OnCheckedChangeListener { _, checked ->
            viewModel2.pageState.value?.enabled = checked
            viewModel2.refresh()
        })
        binding.layoutDial.ivStart.clicks()
            .throttleFirst(1, TimeUnit.SECONDS)
            .subscribeBy {
                if (!NetworkUpdateScheduler.enabled) {
                    val context: Context = requireContext()
                    val message = getString(R.string.network_cnn_err)
                    AppInstallChecker.showToast(context, message)
                } else {
                    if (binding.layoutDial.guideView.visibility == View.VISIBLE) {
                        binding.layoutDial.guideView.visibility = View.GONE
                    }
                    val viewModel = viewModel2
                    // With no count posted yet, 30 draws are assumed. For example, 30 becomes 29
                    // after the first accepted tap.
                    val maxPageSize = viewModel.pageSize.value ?: 30
                    val newPageSize = maxPageSize - 1
                    // Only a count that would drop below zero takes this branch. The negative
                    // value is stored and a message event is posted, and the draw, the counters
                    // and the spin are all skipped.
                    if (newPageSize < 0) {
                        KeyValueStore.getInstance().mmkv.encode(ooOOoO0_2.oOOooo00(byteArrayOf(), 20), newPageSize)
                        viewModel.events.value = MessageState(ByteStringDecoder.decode(byteArrayOf(), 162))
                    } else {
                        EventDispatcher.log(ByteStringDecoder.decode(byteArrayOf(), 101))
                        viewModel.pageSize.value = newPageSize

                        // A new pool is built on every tap with three angle ranges weighted 60, 15
                        // and 25. Posting the picked entry to result triggers the observer that
                        // starts the spin.
                        val weightedPool = WeightedPool<IntRange>()
                        weightedPool.add(WeightedPool.WeightedEntry(IntRange(20, 50)), 60)
                        weightedPool.add(WeightedPool.WeightedEntry(IntRange(60, 70)), 15)
                        weightedPool.add(WeightedPool.WeightedEntry(IntRange(150, 200)), 25)
                        viewModel.result.value = weightedPool.pick()

                        val item = viewModel.pageState.value
                        if (item != null) {
                            item.pageCount = newPageSize
                            // limit counts the draws used so far. With pageSize 30 and 29 left,
                            // limit is 1 and the first award is bumped. Draws 6–15 bump the
                            // second, draws 16–30 the third, and from draw 31 on no counter
                            // changes.
                            val limit = item.pageSize - newPageSize
                            val builder = StringBuilder()
                            StringBuilderDecoder.appendDecoded(byteArrayOf(), 8, builder, limit)
                            viewModel.logger.log(builder.append(ooOOoO0_2.oOOooo00(byteArrayOf(), 19)).toString())
                            if (limit < 6) {
                                // The items list must hold at least as many entries as the branch
                                // indexes. The first award becomes claimable when its counter
                                // reaches exactly 5, the second at 10.
                                val award = item.items[0]
                                if (++award.num == 5) {
                                    award.canDraw = true
                                }
                                viewModel.ranges.value = item.items
                            } else if (limit < 16) {
                                val award = item.items[1]
                                if (++award.num == 10) {
                                    award.canDraw = true
                                }
                                viewModel.ranges.value = item.items
                            } else if (limit < 31) {
                                val award = item.items[2]
                                // The third counter stops at 30 and becomes claimable when it
                                // reaches 15.
                                if (item.items[2].num < 30) {
                                    item.items[2].num++
                                }
                                if (award.num == 15) {
                                    award.canDraw = true
                                }
                                viewModel.ranges.value = item.items
                            }
                        }
                        // Runs on every accepted draw, even when pageState is null, in which case
                        // null is passed.
                        viewModel.saveState(viewModel.pageState.value)
                    }
                }
            }
        // Every change of the gauge value replays the coin animation and sound.
        PowerGauge.getInstance().valueState.observe(this, Observer<Float> {
            playCoinEffect()
        })
    }

    override fun initLayout() {
        EventDispatcher.log(ByteStringDecoder.decode(byteArrayOf(), 142))
        // Exposes the page model to the layout's data-binding expressions.
        binding.setVm(viewModel2)
    }

    /**
     * Dropping the controllers turns later animateRotation calls into no-ops. The shared player is
     * released and cleared so playCoinEffect builds a new one next time.
     */
    override fun onDestroyView() {
        super.onDestroyView()
        valueAnimator = null
        rotationAnimator = null
        SharedPlayer.mediaPlayer?.release()
        SharedPlayer.mediaPlayer = null
    }

    override fun onResume() {
        super.onResume()
        // Marks the lottery as the active model each time the screen returns to the foreground.
        SourceState.updateModel(Model.LOTTERY)
    }

    /**
     * Holds the last entry posted to result.
     */
    var currentPrize: WeightedPool.WeightedEntry<IntRange>? = null

    /**
     * Starts at DEFAULT_CODE (0) and afterwards holds the gauge value from the previous
     * playCoinEffect call, which becomes the start of the next coin animation.
     */
    private var currentAngle: Float = DEFAULT_CODE.toFloat()

    companion object {

        const val DEFAULT_CODE = 0

        // Length in milliseconds of every dial rotation started by animateRotation.
        const val DURATION = 2000L

    }

    var records: List<LotteryAward.LotteryAwardItem> = ArrayList()

    var spinCount: Int = 0

    private var recordAdapter: LotteryAwardAdapter? = null

    /**
     * The dial's resting angle after the last spin, reduced to one turn, so the next spin starts
     * from where the dial stopped.
     */
    private var lastAngle = 0f

    // Spins four full turns plus the sector of the drawn prize
    fun spinToPrize(code: Int, view: View) {
        // Each end angle is 1440 plus the sector angle; 1755 = 4 × 360 + 315, so the dial stops at
        // 315 and lastAngle stores 315. A code other than 15, 25 or 60 leaves the dial and
        // lastAngle unchanged.
        when (code) {
            15 -> {
                logger.log(ByteStringDecoder.decode(byteArrayOf(), 187))
                animateRotation(view, lastAngle, 1755.0f)
                lastAngle = 315.0f
            }

            25 -> {
                logger.log(ByteStringDecoder.decode(byteArrayOf(), 192))
                animateRotation(view, lastAngle, 1620.0f)
                lastAngle = 180.0f
            }

            60 -> {
                logger.log(ByteStringDecoder.decode(byteArrayOf(), 4))
                animateRotation(view, lastAngle, 1710.0f)
                lastAngle = 270.0f
            }
        }
    }

    /**
     * Animates the gold image from the previous gauge value to the current one over 1000 ms, then
     * plays the coin sound. The player is created once from the application context and reused on
     * later calls.
     */
    fun playCoinEffect() {
        val oldAngle = currentAngle
        val newAngle = PowerGauge.getInstance().value
        currentAngle = newAngle
        valueAnimator?.animate(binding.ivGold, 1000L, oldAngle, newAngle)

        val context = requireContext()
        if (SharedPlayer.mediaPlayer == null) {
            SharedPlayer.mediaPlayer = MediaPlayer.create(context.applicationContext, CommonR.raw.libcommon_gold)
        }
        SharedPlayer.mediaPlayer?.start()
    }

    /**
     * The gold image is made visible first so the flight toward the top bar's coin icon has
     * something to show; FlyAnimEndCallback receives the end of the flight.
     */
    fun flyGold() {
        if (binding.ivGold.visibility != View.VISIBLE) {
            binding.ivGold.visibility = View.VISIBLE
        }
        FlyAnimHelper.startFly(
            binding.rlRoot,
            binding.ivGold,
            binding.topBar.binding.ivCoin,
            4,
            FlyAnimEndCallback(this)
        )
    }

    /**
     * Passes all given angles to the rotation controller as keyframes; spinToPrize passes a start
     * and an end angle.
     */
    fun animateRotation(view: View, vararg angle: Float) {
        rotationAnimator?.animate(view, DURATION, *angle)
    }

    /**
     * Dispatches on the same prize codes as spinToPrize: 60 opens the award dialog, 25 the
     * big-gift dialog, and 15 the red-packet flow with the given delay. Null or any other code
     * opens nothing.
     */
    fun showSpinDialog(prizeCode: Int?, currentAngle: Float, delay: Int = 5) {
        when (prizeCode) {
            60 -> {
                val newInstance = AwardDialogFragment.newInstance(currentAngle)
                prizeViewModel.loadWithRetry(
                    newInstance,
                    parentFragmentManager,
                    ByteStringDecoder.decode(byteArrayOf(), 164),
                    LotteryFragmentRefreshLambda(this)
                )
            }

            15 -> {
                requestLottery(delay, currentAngle)
            }

            25 -> {
                val newInstance = GiftBigDialogFragment.newInstance(currentAngle)
                prizeViewModel.loadWithRetry(
                    newInstance,
                    parentFragmentManager,
                    ByteStringDecoder.decode(byteArrayOf(), 245),
                    LotteryRefreshLambda(this)
                )
            }
        }
    }

    /**
     * The red-packet dialog reports an int. -1 opens the reward dialog for the same angle. Any
     * other value replays the coin effect and, with auto draw on, clicks the start button again,
     * which runs the normal throttled draw path.
     */
    fun requestLottery(refreshDelay: Int, currentAngle: Float) {
        prizeViewModel.loadWithRetry(
            LotteryRedPacketFragment.create(refreshDelay),
            parentFragmentManager,
            ByteStringDecoder.decode(byteArrayOf(), 91)
        ) { result: Int ->
            if (result == -1) {
                prizeViewModel.loadWithRetry(
                    LotteryRewardDialogFragment.create(currentAngle),
                    parentFragmentManager,
                    ooOOoO0_2.oOOooo00(byteArrayOf(), 252),
                    LotteryFragmentRefreshOuterLambda(this@LotteryFragment)
                )
            } else {
                if (autoLottery) {
                    binding.layoutDial.ivStart.performClick()
                }
                playCoinEffect()
            }
        }
    }

    /**
     * False when there is no page state yet, as well as when the switch is off.
     */
    val autoLottery: Boolean
        get() = viewModel2.pageState.value?.enabled == true

}
