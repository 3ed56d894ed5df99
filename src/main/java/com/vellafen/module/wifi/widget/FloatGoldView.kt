/*
 * Shows a floating gold badge that bobs with a jump animation and counts down a ten-minute period
 * tied to a per-index entry in the shared home config. The index is read from XML in init, before
 * anything touches the lazy entry, so the lookup uses the configured value. On attach the layout
 * is inflated once, the jump starts only when the context resolves to a FragmentActivity, and the
 * countdown starts from the entry's timestamp. Detach cancels the jump, disposes the countdown
 * subscription and unbinds.
 */
package com.vellafen.module.wifi.widget

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.FrameLayout
import com.vellafen.baselib.view.anim.JumpAnimator
import com.vellafen.common.util.asFragmentActivity
import com.vellafen.module.wifi.R
import app.home.config.HomeConfigStore
import com.vellafen.module.wifi.databinding.WifiViewFloatGoldBinding
import app.guide.config.ItemEntry
import java.util.Date

class FloatGoldView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr) {

    lateinit var binding: WifiViewFloatGoldBinding

    /**
     * Defaults to 0, then is replaced by the XML attribute; the lazy entry captures whatever value
     * it holds at first access.
     */
    var index = 0

    private var jumpAnimator: JumpAnimator? = null

    // Entry for this view's index; created and registered in the config when missing
    private val floatEntityLazy = kotlin.lazy {
        val homeConfig = HomeConfigStore.configLazy.value
        return@lazy homeConfig.config.floatItems.find { it.itemId == index }
            ?: kotlin.run {
                // Adding the new entry to the shared list means later lookups for this index find
                // it instead of creating another.
                val entry = ItemEntry(index, 2)
                homeConfig.config.floatItems.add(entry); entry
            }
    }

    private val mFloatEntity: ItemEntry
        get() = floatEntityLazy.value

    init {
        context.obtainStyledAttributes(attrs, R.styleable.FloatGoldView).apply {
            this@FloatGoldView.index = getInteger(R.styleable.FloatGoldView_index, 0)
            recycle()
        }
    }

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        // Guarding the inflate keeps a re-attached view from adding a second copy of the layout.
        if (!::binding.isInitialized) binding = WifiViewFloatGoldBinding.inflate(LayoutInflater.from(context), this, true)

        context.asFragmentActivity()?.let {
            jumpAnimator = JumpAnimator(it.lifecycle, this, -10f, 5f, -10f)
            jumpAnimator?.start(
                (0L..1000L).random()
            )
        }

        // Seconds left of the ten-minute period since the entry's timestamp
        binding.countdownView.startCountdown(
            600000L
                .minus(
                    Date().time.minus(
                        mFloatEntity.timestamp
                    )
                )
                .div(1000L)
        )
    }

    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        // Stop the running countdown and the jump
        jumpAnimator?.cancel()
        val countdownView = binding.countdownView
        countdownView.disposable?.dispose()
        countdownView.disposable = null
        binding.unbind()
    }
}
