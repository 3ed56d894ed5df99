/*
 * Shows a phrase grid and an answer grid, wires the view model's LiveData streams and a global
 * power gauge to observer objects that each receive this fragment, and shows an ad whose status
 * events are forwarded to the event dispatcher. Answer taps go through ItemClickListener, which
 * checks the network, clears any overlay view, guards against re-entry with the view model's
 * isLoading flag, picks a board listener and launches the award-claim block. The action button
 * acts only once pendingCount drops to zero or below: it resets the session level, launches a
 * refresh and shows a gold award drained from the gauge. The view model is shared at activity
 * scope, and onDestroyView cancels loadJob and removes the pending view.
 */
package com.mc.cpyr.module_phrase.ui

import android.util.Log
import android.view.View
import android.view.ViewGroup
import android.widget.Toast
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.ad.loader.AdLoader
import animation.driver.callback.listener.PowerGauge
import app.work.NetworkUpdateScheduler
import app.lottery.anim.LottieOverlayParams
import app.lottery.anim.SourceState
import app.game.core.phrase.Layouts
import app.game.core.phrase.Strings
import phrase.ui.base.BaseLazyBindingFragment
import app.game.core.phrase.databinding.PhraseFragmentBinding
import app.mirorio.model.PhraseQuery
import app.game.core.phrase.page.AdConfig
import phrase.viewmodel.AwardClaimLambda
import phrase.viewmodel.PhraseCountObserver
import phrase.viewmodel.PhraseListObserver
import phrase.viewmodel.PhraseRefreshLambda
import phrase.viewmodel.PhraseStateObserver
import app.game.core.phrase.page.PhraseStatusObserver
import phrase.viewmodel.PhraseViewModel
import phrase.viewmodel.PhraseViewModelFactory
import phrase.viewmodel.oooOO
import app.game.core.phrase.page.PowerObserver
import app.game.core.phrase.page.ToolbarListenerImpl
import app.game.phrase.adapter.PhraseAdapter
import app.game.phrase.adapter.PhraseAnswerAdapter
import app.tracker.core.base.Tracker
import app.cache.debug.EventDispatcher
import app.util.text.codec.bytes.ByteStringDecoder
import com.alibaba.android.arouter.facade.annotation.Route
import com.mc.cpyr.lib_common.dialog.GameAwardType
import com.mc.cpyr.lib_common.utils.Model
import com.vellafen.api.biz.ad.entity.ad.AdStatus
import kotlinx.coroutines.Job
import support.text.StringDecoder

@Route(path = "/phrase/new")
class PhraseFragment : BaseLazyBindingFragment<PhraseFragmentBinding>(), View.OnClickListener {

    var loadJob: Job? = null

    /**
     * Scoped to requireActivity(), so every fragment of the same activity gets the same
     * PhraseViewModel; first access must happen while attached, since requireActivity() throws
     * otherwise.
     */
    private val viewModelLazy = lazy {
        val viewModelProvider = ViewModelProvider(
            requireActivity(), PhraseViewModelFactory()
        )
        viewModelProvider[PhraseViewModel::class.java]
    }
    private val stateLazy = lazy {
        LottieOverlayParams()
    }

    /**
     * Starts at Int.MAX_VALUE, so the action button does nothing until other code lowers it; a
     * null here makes onClick throw, because it unwraps with !!.
     */
    var pendingCount: Int? = Int.MAX_VALUE

    var adapter: PhraseAnswerAdapter? = null
    var pagingHelper: PhraseAdapter? = null
    var pendingView: View? = null
    var config: Any? = null

    override fun getLayoutId(): Int {
        return Layouts.game_phrase_fragment_phrase
    }

    override fun initData() {
        Log.i(StringDecoder.decode(byteArrayOf(), 103), ByteStringDecoder.decode(byteArrayOf(), 128))


        // Both grids use four columns, which matches the factor of 4 in the board index used by
        // ItemClickListener.
        binding().phraseRecycler.layoutManager = GridLayoutManager(requireContext(), 4, RecyclerView.VERTICAL, false)
        binding().answerRecycler.layoutManager = GridLayoutManager(requireContext(), 4, RecyclerView.VERTICAL, false)


        // The tracker is reset before it is started, so each run of initData begins from a cleared
        // tracker.
        Tracker.reset()
        Tracker.start()

        // Bound to the fragment's own lifecycle, while the view-model observers below use
        // viewLifecycleOwner and stop when the view is destroyed.
        PowerGauge.getInstance().getValueState().observe(this, PowerObserver(this))

        binding().toolbar.setToolbarListener(ToolbarListenerImpl(this))
        binding().actionButton.setOnClickListener(this)

        viewModel().resultsLiveData.observe(this.viewLifecycleOwner, PhraseListObserver(this))
        viewModel().selectionLiveData.observe(this.viewLifecycleOwner, PhraseCountObserver(this))
        viewModel().statusLiveData.observe(this.viewLifecycleOwner, PhraseStatusObserver(this))
        viewModel().modeLiveData.observe(this.viewLifecycleOwner, PhraseStateObserver(this))
        // The same AdConfig observer is also kept in config, so other code can reach it.
        viewModel().countLiveData.observe(this.viewLifecycleOwner, AdConfig(this).also { config = it })

        EventDispatcher.onEvent(StringDecoder.decode(byteArrayOf(), 87))

        AdLoader.showAd(StringDecoder.decode(byteArrayOf(), 252), binding().adContainer, this) { event: AdStatus ->
            when (event.ordinal) {
                3 -> EventDispatcher.onEvent(StringDecoder.decode(byteArrayOf(), 21))
                4 -> EventDispatcher.onEvent(StringDecoder.decode(byteArrayOf(), 100))
                else -> {

                }
            }
        }
    }

    fun viewModel(): PhraseViewModel = viewModelLazy.value

    fun removeCurrentView() {
        // Forces creation of the LottieOverlayParams before the view is detached.
        stateLazy.value
        // Detaches the view only if it still has a ViewGroup parent, then drops the reference, so
        // repeated calls are harmless.
        pendingView?.let { view ->
            (view.parent as? ViewGroup)?.removeView(view)
        }
        pendingView = null
    }

    override fun onClick(view: View?) {
        if (view == binding().actionButton) {
            if (pendingCount!! <= 0) {
                val vm = viewModel()
                val activity = requireActivity()
                // When no selection value is present, the tap does nothing.
                vm.selectionLiveData.value?.let {
                    it.session.level = 0
                    vm.launchBlock { PhraseRefreshLambda(vm, it).run() }
                    // Cleared here, while ItemClickListener sets it to true before claiming.
                    vm.isFinished = false
                    val dialog = vm.componentLazy.value
                    val drawResult = PowerGauge.getInstance().drain()
                    dialog.awardType = GameAwardType.GOLD
                    dialog.showAward(drawResult, activity)
                }
            }
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        loadJob?.cancel()
        removeCurrentView()
    }

    override fun onResume() {
        super.onResume()
        SourceState.setModel(Model.PHRASE)
    }

    /**
     * Returns the icon of the answer holder at layout position item.priority. It is null when
     * nothing is selected, the adapter is unset, or that position has no laid-out
     * AnswerViewHolder, for example when it is scrolled off screen.
     */
    fun findCurrentItemView(): View? {
        val item = viewModel().findSelectedItem()
        item?.let {
            adapter?.let {
                val binder: PhraseAnswerAdapter.AnswerViewHolder? =
                    binding().answerRecycler.findViewHolderForLayoutPosition(item.priority)
                        as? PhraseAnswerAdapter.AnswerViewHolder

                return binder?.icon
            }
        }
        return null
    }

    inner class ItemClickListener : PhraseAnswerAdapter.OnItemClickListener {
        override fun onItemClick(
            view: View?,
            position: Int,
            query: PhraseQuery?
        ) {


            // When offline, only the toast is shown, and the overlay view is left in place.
            if (!NetworkUpdateScheduler.enabled) {
                Toast.makeText(requireContext(), getString(Strings.network_cnn_err), Toast.LENGTH_SHORT).show()
                return
            }

            removeCurrentView()

            // The overlay is removed even when the query is null.
            if (query == null) return

            EventDispatcher.onEvent(ByteStringDecoder.decode(byteArrayOf(), 66))
            val vm = viewModel()
            val activity = requireActivity()
            // Prevents a second claim while one is running; on the non-null board path isLoading
            // stays true when this method returns.
            if (vm.isLoading) return
            vm.isLoading = true
            vm.isFinished = true
            val board = vm.resultsLiveData.value
            if (board == null) {
                vm.showToast(StringDecoder.decode(byteArrayOf(), 51))
                vm.isLoading = false
            } else {
                // Index is columns*4+rows; for example columns=2 and rows=1 selects entry 9.
                val listener = board.listeners[board.columns * 4 + board.rows]
                listener.note = query.phrase
                // The status LiveData receives the listener before the claim block is launched.
                vm.statusLiveData.oooOO(listener)
                vm.launchBlock { AwardClaimLambda(vm, listener, query, activity).run() }
            }
        }
    }

    companion object {
        const val DEFAULT_FLAG = 0

        init {
            // Runs once, when the companion object is first initialized, and its result is
            // discarded.
            ByteStringDecoder.decode(byteArrayOf(), 98)
        }
    }
}
