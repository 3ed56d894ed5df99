/*
 * Shows a dialog where a three-step seek bar picks the text size. onCreateContentView inflates the
 * binding, and both onViewCreated and TextScaleSeekListener read it, so inflation must come first.
 * onViewCreated sets the bar's range, attaches the listener, then moves the bar to the manager's
 * current level, so the listener highlights a label and applies that size. Confirming applies the
 * bar's final level again and closes the dialog, and each view creation also stores the current
 * time in the settings key-value store.
 */
package app.dialog.textscale

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.ViewDataBinding
import app.cache.debug.EventDispatcher
import app.base.core.ui.dialog.BaseDialogFragment
import app.base.core.ui.display.util.ScreenMetrics
import app.main.common.view.throttleClicks
import app.main.feature.text.databinding.TextScaleBinding
import app.settings.store2.SettingsStore
import app.security.crypto.text.codec.ByteStringDecoder
import lib.strings.StringDecoder
import lib.ui.font.scale.TextScaleManager

class TextScaleDialogFragment : BaseDialogFragment() {

    companion object {
        init {
            // Decoded once when the class is loaded; the result is not kept
            StringDecoder.decodeString(byteArrayOf(), 57)
        }
    }

    override fun getTitleId(): Int {
        return 81
    }

    override fun getLayoutId(): Int {
        return ScreenMetrics.layoutId()
    }

    /**
     * Assigned in onCreateContentView; any read before that, including from the listener, throws
     * UninitializedPropertyAccessException.
     */
    lateinit var binding: TextScaleBinding

    override fun onCreateContentView(
        inflater: LayoutInflater,
        container: ViewGroup?
    ): ViewDataBinding {
        binding = TextScaleBinding.inflate(inflater, container, false)
        return binding
    }

    override fun onDestroyView() {
        super.onDestroyView()
        EventDispatcher.logEvent(StringDecoder.decodeString(byteArrayOf(), 255))

    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        EventDispatcher.logEvent(ByteStringDecoder.decode(byteArrayOf(), 78))

        // 设置滚动条的最大进度 (before the listener: setMax reports progress 0, which would pick the small size)
        binding.seekBar.max = 2
        // Attached before the progress is set below, so restoring the saved level goes through the
        // listener and reapplies that scale.
        binding.seekBar.setOnSeekBarChangeListener(
            TextScaleSeekListener(this)
        )

        // SeekBar clamps this value into 0..2, so an out-of-range level lands on the nearest end.
        binding.seekBar.progress = TextScaleManager.getInstance().currentLevel()
        // The listener has already applied each step, so this applies the final position once more
        // before dismissing.
        binding.confirmButton.throttleClicks {
            applyTextScale(binding.seekBar.progress)
            dismiss()
        }

        // Overwritten with the current time every time this view is created.
        val settingsStore = SettingsStore.getInstance()
        settingsStore.kv.encode(
            ByteStringDecoder.decode(byteArrayOf(), 82),
            System.currentTimeMillis())
    }

    /**
     * Turns a level of 0 to 2 into a scale through the manager and pushes it into textScale; both
     * the listener and the confirm button call it.
     */
    fun applyTextScale(progress: Int) {
        TextScaleManager.getInstance().apply {
            val scale = scaleForLevel(progress)
            textScale.update(scale)
        }
    }
}
