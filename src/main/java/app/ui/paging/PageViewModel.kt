/*
 * Holds the paging screen's observable state (award, page size, ranges and result) and persists
 * the award. refresh keeps the current award only if its time is on the same day, and otherwise
 * saves the defaults. saveState serialises the award with the app's Gson and submits it through
 * the report service, then logs success or failure on the main thread.
 */
package app.ui.paging

import app.lottery.anim.DateUtils
import app.base.viewmodel.event.BaseViewModel
import app.lottery.model.LotteryAward
import app.wx.share.strings.StringHolder
import app.framework.core.base.di.holder.ComponentHolder
import app.framework.core.base.logging.core.LoggerFactory
import app.framework.core.base.remote.api.ReportHolder
import app.protect.text.codec.bytes.ByteStringDecoder
import app.cache.debug.WeightedPool
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import support.XorCipher.StringDecoder
import support.state.ItemStateHolder
import java.util.Objects

class PageViewModel : BaseViewModel() {

    val pageState = ItemStateHolder<LotteryAward>()
    val pageSize = ItemStateHolder<Int>()
    val ranges = ItemStateHolder<List<LotteryAward.LotteryAwardItem>>()
    val result = ItemStateHolder<WeightedPool.WeightedEntry<IntRange>>()

    /**
     * Returns a new award on each call, with three unflagged items.
     */
    fun defaultState(): LotteryAward {
        val datas: MutableList<LotteryAward.LotteryAwardItem> = ArrayList()
        datas.add(LotteryAward.LotteryAwardItem(1, 0, 5, false))
        datas.add(LotteryAward.LotteryAwardItem(5, 0, 10, false))
        datas.add(LotteryAward.LotteryAwardItem(10, 0, 15, false))
        return LotteryAward(
            false,
            0,
            0,
            0,
            datas,
            15)
    }

    fun refresh() {
        if (DateUtils.isDifferentDay(pageState.value?.time)) {
            saveState(defaultState())
        } else {
            saveState(pageState.value)
        }
    }

    /**
     * A null award is ignored; the subscription is passed to dispatch, and only its callbacks are
     * moved to the main thread.
     */
    fun saveState(lottery: LotteryAward?) {
        lottery?.apply {
            val json = ComponentHolder.baseAppComponent.gson.toJson(this)
            // forces the lazy store to initialise
            Objects.requireNonNull(pageStore)
            dispatch(ReportHolder.service()
                .submit(StringDecoder.decodeString(byteArrayOf(), 109), json)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({ host.info(ByteStringDecoder.decode(byteArrayOf(), 157)) },
                    { e -> host.error(ByteStringDecoder.decode(byteArrayOf(), 200) + e.message) }))
        }
    }

    private val pageLazy = lazy { StringHolder() }

    val pageStore: StringHolder by pageLazy

    /**
     * This is a getter, so a logger is fetched on each access rather than stored.
     */
    val host: LoggerFactory.Logger get() = LoggerFactory.logger(ByteStringDecoder.decode(byteArrayOf(), 150))

}
