/*
 * Backs the award screen. Construction starts a settings query and synchronously fills a list of
 * generated entries, while updateAward routes reward amounts to one live holder per award type.
 * The query result reaches currentState, progress, loadingState and toastMessage only through
 * AwardConfigConsumer or AwardLoadFailureHandler on the main thread.
 */
package app.ui.award.viewmodel

import com.mc.cpyr.lib_common.dialog.GameAwardType
import java.util.ArrayList
import common.text.XorCipher
import common.state.ItemStateHolder
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import io.reactivex.rxjava3.schedulers.Schedulers
import app.core.data.report.ReportRepository
import app.core.log.LogFactory
import app.ui.cash.config.state.SettingsState
import app.base.viewmodel.event.BaseViewModel
import app.data.timed.JsonConverter
import app.ui.common.reward.RewardAmounts
import app.util.text.StringDecoder
import app.ui.award.config.AwardConfig

class AwardViewModel() : BaseViewModel() {
    /**
     * This is lateinit, so reading it before either query callback has run throws
     * UninitializedPropertyAccessException.
     */
    lateinit var currentState: SettingsState
    var pendingCount: Int = 0
    var progress: Int = 50

    fun getLogger(): LogFactory.Logger {
        return LogFactory.getLogger(AwardViewModel::class.java.simpleName)
    }

    val loadingState = ItemStateHolder<Boolean>()
    val toastMessage = ItemStateHolder<String>()
    val entries = arrayListOf<String>()
    val entriesLive = ItemStateHolder<ArrayList<String>>()
    val awardTypeLive = ItemStateHolder<GameAwardType>()
    val visibilityLive = ItemStateHolder<Boolean>()
    val redPacketLive = ItemStateHolder<Float>()
    val giftBagLive = ItemStateHolder<Float>()
    val goldLive = ItemStateHolder<Float>()
    val configLazy: Lazy<AwardConfig> = lazy { AwardConfig() }

    fun getConfig(): AwardConfig {
        return configLazy.value
    }

    init {
        // The decoded key is used for the query and is also passed to JsonConverter together with
        // the SettingsState class.
        val key = XorCipher.decode(byteArrayOf(), 75)
        // The query runs on the io scheduler and its callbacks run on the Android main thread.
        // addDisposable hands the subscription to BaseViewModel.
        addDisposable(
            ReportRepository.instance.query(key)
                .map(JsonConverter<Any, Any>(key, SettingsState::class.java))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(AwardConfigConsumer(this), AwardLoadFailureHandler(this))
        )

        // Generate entries and push to live data
        val digitRange = 0..9
        // Builds 26 entries (0..25 inclusive). Each one joins decoded texts, six random digits and
        // one random item from the text pool.
        for (i in 0..25) {
            var firstDigit = digitRange.random()
            // 0, 1, 2 and 4 are not used as the first digit
            if (firstDigit == 0 || firstDigit == 1 || firstDigit == 2 || firstDigit == 4) {
                // Remapping 0, 1, 2 and 4 to 3 makes the first digit 3 with odds of 5 in 10, and
                // each of 5 to 9 with odds of 1 in 10.
                firstDigit = 3
            }
            entries.add(
                StringDecoder.decode(byteArrayOf(), 221) +
                    StringDecoder.decode(byteArrayOf(), 238) +
                    firstDigit + digitRange.random() +
                    XorCipher.decode(byteArrayOf(), 199) +
                    digitRange.random() + digitRange.random() + digitRange.random() +
                    digitRange.random() +
                    StringDecoder.decode(byteArrayOf(), 33) +
                    getConfig().textItems.value.random()
            )
            // The same mutable list is posted after each addition, 26 times in all.
            entriesLive.post(entries)
        }
    }

    fun updateAward(enum: GameAwardType) {
        // One amount is drawn per call before the type check, even when no branch uses it.
        val amount = RewardAmounts.instance.nextAmount()

        when (enum) {
            GameAwardType.REDPACKET -> {
                redPacketLive.post(amount)
            }

            GameAwardType.GIFTBAG -> {
                giftBagLive.post(amount)
            }

            GameAwardType.GOLD -> {
                goldLive.post(amount)
            }

            else -> {
            }
        }
    }

    companion object {
        init {
            XorCipher.decode(byteArrayOf(), 151)
        }
    }
}
