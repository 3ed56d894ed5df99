/*
 * Builds a header from the data object in WifiApViewModel's messages. It shows an SSID line and
 * then either the passphrase or an underlined link. When the passphrase is missing or empty,
 * tapping the link tries a list of ActivityStarter implementations in order until one reports
 * success. The next action is enabled only when a non-empty passphrase exists.
 */
package app.scenes.networktest.launcher

import android.content.Context
import android.graphics.Paint
import android.os.Bundle
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import app.client.core.LayoutIds
import app.ui.binding.HeaderBinding2
import app.common.ui.base.page.fragment.BaseFragment
import app.util.strings.codec.impl.StringDecoder
import o00OOO0O.o0oooOo0.ooOOoO0_2
import o00OOO0O.oo0O0o00.o0oOOooO

class PermissionHeaderFragment : BaseFragment() {

    /**
     * Returns true when it launched something and false so that the next starter in the list gets
     * a turn.
     */
    fun interface ActivityStarter {
        fun startActivity(context: Context): Boolean
    }

    /**
     * Lazy, so the view model is fetched only on first use; requireActivity throws if that use
     * happens before the fragment is attached.
     */
    val viewModel: WifiApViewModel by lazy {
        o0oOOooO(requireActivity()).ooO00ooO(WifiApViewModel::class.java)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?): ViewDataBinding {
        return DataBindingUtil.inflate(inflater, LayoutIds.scenes_layout_header_ap, container, false)
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        binding<HeaderBinding2>().titleText.text = ooOOoO0_2.oOOooo00(byteArrayOf(), 212)
        binding<HeaderBinding2>().subtitleText.text = ooOOoO0_2.oOOooo00(byteArrayOf(), 79)
        // Despite its name, this holds the whole data object. It is null when messages has no
        // value or no data, which sends the code to the fallback branch below.
        val passphrase = viewModel.messages.value?.data
        val ssid = passphrase?.ssid
        if (passphrase != null) {
            binding<HeaderBinding2>().ssidText.text = buildString {
                append(StringDecoder.decode(byteArrayOf(), 26))
                append(ssid)
            }
            if (passphrase.passphrase.isNullOrEmpty()) {
                binding<HeaderBinding2>().linkText.text = ooOOoO0_2.oOOooo00(byteArrayOf(), 226)
                binding<HeaderBinding2>().linkText.paintFlags = binding<HeaderBinding2>().linkText.paintFlags or Paint.UNDERLINE_TEXT_FLAG
                binding<HeaderBinding2>().linkText.setOnClickListener { view ->
                    val ctx = view.context
                    // Order matters, because any stops at the first starter that returns true, so
                    // AppSettingsStarter runs only when both earlier starters fail.
                    val launcher = listOf<ActivityStarter>(
                        SettingsIntentLauncher(this),
                        NetworkTestLauncher(this),
                        AppSettingsStarter(this)
                    )
                    // Try each starter in turn until one succeeds.
                    launcher.any { it.startActivity(ctx) }
                }
            } else {
                binding<HeaderBinding2>().linkText.text = buildString {
                    append(StringDecoder.decode(byteArrayOf(), 30))
                    append(passphrase.passphrase)
                }
            }

        } else {
            binding<HeaderBinding2>().ssidText.text = ooOOoO0_2.oOOooo00(byteArrayOf(), 192)
            binding<HeaderBinding2>().linkText.text = StringDecoder.decode(byteArrayOf(), 248)
        }
        // Null data or an empty passphrase gives false and disables next, while a non-empty
        // passphrase gives true.
        binding<HeaderBinding2>().setNextEnabled(!passphrase?.passphrase.isNullOrEmpty())
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

}
