/*
 * Defines two lazily filled WeightedPool instances for the award screen: one of decoded text items
 * and one of award types. Neither pool is built until its Lazy value is first read. AwardViewModel
 * reads the text pool while building its entries.
 */
package app.ui.award.config

import com.mc.cpyr.lib_common.dialog.GameAwardType
import app.cache.debug.WeightedPool
import common.text.XorCipher
import app.util.text.StringDecoder

class AwardConfig {
    val textItems: Lazy<WeightedPool<String>> = lazy {
        WeightedPool<String>().apply {
            add(WeightedPool.WeightedEntry(XorCipher.decode(byteArrayOf(), 22)), 10)
            add(WeightedPool.WeightedEntry(StringDecoder.decode(byteArrayOf(), 236)), 10)
            add(WeightedPool.WeightedEntry(StringDecoder.decode(byteArrayOf(), 240)), 20)
            add(WeightedPool.WeightedEntry(XorCipher.decode(byteArrayOf(), 241)), 20)
            // The five text weights add up to 130, and this last entry carries 70 of them.
            add(WeightedPool.WeightedEntry(StringDecoder.decode(byteArrayOf(), 150)), 70)
        }
    }

    val awardTypeItems: Lazy<WeightedPool<GameAwardType>> = lazy {
        WeightedPool<GameAwardType>().apply {
            add(WeightedPool.WeightedEntry(GameAwardType.REDPACKET), 20)
            add(WeightedPool.WeightedEntry(GameAwardType.GIFTBAG), 40)
            add(WeightedPool.WeightedEntry(GameAwardType.GOLD), 40)
        }
    }
}
