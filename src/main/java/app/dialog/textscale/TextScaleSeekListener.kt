/*
 * Keeps the three size labels in step with the seek bar and applies the new scale as soon as the
 * bar moves. On each change it clears every label, selects the one matching the progress, logs
 * only changes made by the user, and applies the scale through the fragment. Changes made in code
 * therefore update the text size too.
 */
package app.dialog.textscale

import android.widget.SeekBar
import app.cache.debug.EventDispatcher
import app.security.crypto.text.codec.ByteStringDecoder
import lib.strings.StringDecoder

/**
 * Reaches the fragment's binding, so callbacks must not arrive before the fragment has inflated
 * its view.
 */
class TextScaleSeekListener(private val fragment: TextScaleDialogFragment) : SeekBar.OnSeekBarChangeListener {
    override fun onProgressChanged(seekBar: SeekBar?, progress: Int, fromUser: Boolean) {
        fragment.binding.scaleSmall.isSelected = false
        fragment.binding.scaleMedium.isSelected = false
        fragment.binding.scaleLarge.isSelected = false
        // A progress outside 0..2 matches no branch, which leaves every label cleared.
        when (progress) {
            0 -> {
                fragment.binding.scaleSmall.isSelected = true
                if (fromUser) {
                    // Track scale changes
                    EventDispatcher.logEvent(ByteStringDecoder.decode(byteArrayOf(), 46))
                }
            }
            1 -> {
                fragment.binding.scaleMedium.isSelected = true
                if (fromUser) {
                    // Track scale changes
                    EventDispatcher.logEvent(StringDecoder.decodeString(byteArrayOf(), 40))
                }
            }
            2 -> {
                fragment.binding.scaleLarge.isSelected = true
                if (fromUser) {
                    // Track scale changes
                    EventDispatcher.logEvent(StringDecoder.decodeString(byteArrayOf(), 138))
                }
            }
        }
        // Runs for every progress, including changes made in code such as restoring the saved
        // level.
        fragment.applyTextScale(progress)
    }

    /**
     * Nothing happens on touch start or release, because the scale is already applied at each
     * progress step.
     */
    override fun onStartTrackingTouch(seekBar: SeekBar?) {}

    override fun onStopTrackingTouch(seekBar: SeekBar?) {}
}
