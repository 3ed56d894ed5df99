package app.cache.expiry

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.ViewDataBinding
import androidx.recyclerview.widget.RecyclerView
import ads.config.naming.NewsConfig
import app.base.prefs.PrefsStore
import app.config.cache.ConfigStrings
import app.config.fetch.RemoteConfig
import app.config.fetch.SessionManager
import app.proxy.ProxyInfo
import app.tables.databinding.BaseListBinding
import app.text.codec.TextDecoder
import app.timesync.TimeStore
import codec.XorCipher.StringDecoder
import java.text.SimpleDateFormat
import java.util.ArrayList
import java.util.Date

class ConsoleFragment : AppProxy() {
    private lateinit var binding: BaseListBinding

    override val recyclerView: RecyclerView
        get() {
            val viewPager = binding.list
            return viewPager
        }

    public override suspend fun buildItems(): ArrayList<AppProxy.ItemData> {
        val arrayList = ArrayList<AppProxy.ItemData>(2)
        addItem(arrayList, ConsoleItemVersion())
        addItem(arrayList, ConsoleItemNumber())
        addItem(arrayList, ConsoleItemTime())
        return arrayList
    }

    class ConsoleItemTime : ConsoleItemValue(StringDecoder.decodeString(byteArrayOf(), 96)) {
        override suspend fun formatValue(configRef: RemoteConfig, config: NewsConfig): CharSequence {
            val instance = TimeStore
            val currentTime = instance.getCachedTime()
            val simpleDateFormat = SimpleDateFormat(
                StringDecoder.decodeString(
                    byteArrayOf(),
                    216
                )
            )
            val date = Date(currentTime)
            return simpleDateFormat.format(date)
        }
    }

    class ConsoleItemNumber : ConsoleItemValue(StringDecoder.decodeString(byteArrayOf(), 34)) {
        override suspend fun formatValue(configRef: RemoteConfig, config: NewsConfig): CharSequence {
            val l = config.headerText
            return l.toString() + ""
        }
    }

    class ConsoleItemVersion : ConsoleItemValue(StringDecoder.decodeString(byteArrayOf(), 171)) {
        override suspend fun formatValue(configRef: RemoteConfig, config: NewsConfig): CharSequence {
            val l = ProxyInfo.getTimeout()
            return l.toString()
        }
    }

    abstract class ConsoleItemValue(str: CharSequence) : ConsoleItemBase<NewsConfig>(str)
    abstract class ConsoleItemBase<F>(str: CharSequence) : AppProxy.AbstractItem(str) {
        // Shows placeholder text while no config or no entry is loaded.
        public override suspend fun extractKey(): CharSequence {
            val instance = SessionManager.session
            return if (instance == null) {
                TextDecoder.decode(byteArrayOf(), 56)
            } else {
                val `object` = instance.auth
                if (`object` == null) {
                    StringDecoder.decodeString(byteArrayOf(), 187)
                } else {
                    @Suppress("UNCHECKED_CAST")
                    formatValue(instance, `object` as F)
                }
            }
        }

        abstract suspend fun formatValue(instance: RemoteConfig, `object`: F): CharSequence
    }

    public override fun onCreateBinding(layoutInflater: LayoutInflater, viewGroup: ViewGroup?): ViewDataBinding {
        val inflate = BaseListBinding.inflate(layoutInflater, viewGroup, false)
        binding = inflate
        val checkBox = inflate.checkBox
        checkBox.isChecked =
            PrefsStore.getFlag(
                ConfigStrings.fetchKey,
                false
            )
        binding.checkBox.setOnCheckedChangeListener(
            ConsoleCheckedChangeListener
        )
        return binding
    }

    public override fun onDestroyView() {
        super.onDestroyView()
    }

    companion object
}
