/*
 * Shows a multi-step guide dialog whose visible page is driven by an integer step. onCreateView
 * inflates the binding, then seeds step from the stored counter. Every assignment to step goes
 * through StepDelegate, which reports an event, toggles between the content and result groups, and
 * for steps 0 and 1 starts a looping Lottie animation through playLottieAnimation. Any step other
 * than 0, 1 or 2 dismisses the dialog. The window background, style and width come from shared
 * helpers.
 */
package app.album.ui.dialog

import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import android.graphics.Color
import android.graphics.drawable.Drawable
import android.text.SpannableStringBuilder
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.ViewDataBinding
import app.settings.SettingsStore
import app.settings.EventReporter
import app.album.ui.databinding.GuideDialogBinding
import app.gallery.format.ColoredTextBuilder
import app.base.ui.common.core.graphics.drawable.GuideBackgroundDrawable
import app.base.ui.common.core.util.ScreenMetrics
import app.base.ui.common.dialog.BaseDialogFragment
import app.core.util.text.codec.StringDecoder
import com.airbnb.lottie.LottieAnimationView
import com.airbnb.lottie.LottieDrawable
import kotlin.properties.ObservableProperty
import kotlin.reflect.KProperty
import support.strings.XorCipher

class GuideDialogFragment : BaseDialogFragment() {

    /**
     * binding must be assigned before step, because setting step runs afterChange, which reads
     * binding; reversing the two lines would hit an uninitialized lateinit property. The click
     * listeners and description are set only after that first page switch.
     */
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?): ViewDataBinding {
        binding = GuideDialogBinding.inflate(inflater, container, false)
        // With a stored counter of 0 or 1, the first page shows the result group and an animation;
        // with 2 it shows the content group; with 5 or -1 the dialog is dismissed at once.
        step = SettingsStore.instance.counter
        // Each button listener receives this fragment so it can act on it; what each one does
        // lives in its listener class.
        binding.nextButton.setOnClickListener(NextPageClickListener(this))
        binding.exitButton.setOnClickListener(ExitClickListener(this))
        binding.dismissButton.setOnClickListener(NavigateDismissClickListener(this))

        // The description is four colored segments appended in order. Color.parseColor throws
        // IllegalArgumentException for an unrecognized color string, which would fail the whole
        // view creation.
        val colorBuilder = ColoredTextBuilder()
        val coloredText = SpannableStringBuilder()
        coloredText
            .append(
                colorBuilder.buildColoredText(
                    XorCipher.decodeString(byteArrayOf(), 176),
                    Color.parseColor(XorCipher.decodeString(byteArrayOf(), 249))
                )
            )
            .append(
                colorBuilder.buildColoredText(
                    StringDecoder.decodeString(byteArrayOf(), 167),
                    Color.parseColor(StringDecoder.decodeString(byteArrayOf(), 201))
                )
            )
            .append(
                colorBuilder.buildColoredText(
                    XorCipher.decodeString(byteArrayOf(), 146),
                    Color.parseColor(XorCipher.decodeString(byteArrayOf(), 33))
                )
            )
            .append(
                colorBuilder.buildColoredText(
                    XorCipher.decodeString(byteArrayOf(), 74),
                    Color.parseColor(XorCipher.decodeString(byteArrayOf(), 14))
                )
            )
        binding.descriptionView.text = coloredText

        return binding
    }

    /**
     * Called only from the step 0 and step 1 branches, so the else arm here serves step 1.
     */
    fun playLottieAnimation() {
        binding.animationView.apply {
            // Cancelling first stops a running animation before its assets are swapped.
            if (isAnimating) cancelAnimation()

            // INFINITE with RESTART loops from the first frame each cycle rather than playing back
            // and forth.
            repeatCount = LottieDrawable.INFINITE
            repeatMode = LottieDrawable.RESTART
            // The listener calls oO00OO0O on this same view when the animation ends or is
            // cancelled. A listener attached by an earlier call also fires on the cancel above.
            val animatorListener = AnimationRestartListener(this)
            addAnimatorListener(animatorListener)
            if (step == 0) {
                imageAssetsFolder = XorCipher.decodeString(byteArrayOf(), 146)
                setAnimation(XorCipher.decodeString(byteArrayOf(), 128))
            } else {
                imageAssetsFolder = StringDecoder.decodeString(byteArrayOf(), 226)
                setAnimation(StringDecoder.decodeString(byteArrayOf(), 118))
            }
            playAnimation()
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    override fun getBackground(): Drawable {
        return GuideBackgroundDrawable(context, 0)
    }

    override fun getWindowStyle(): Int {
        return ScreenMetrics.windowStyle()
    }

    override fun getWindowWidth(): Int {
        return ScreenMetrics.windowWidth()
    }

    /**
     * Extends the adapter so only the end and cancel callbacks need overriding.
     */
    private class AnimationRestartListener(private val lottieAnimationView: LottieAnimationView) : AnimatorListenerAdapter() {
        override fun onAnimationEnd(animation: Animator) {
            super.onAnimationEnd(animation)
            lottieAnimationView.oO00OO0O()
        }

        override fun onAnimationCancel(animation: Animator) {
            super.onAnimationCancel(animation)
            lottieAnimationView.oO00OO0O()
        }
    }

    /**
     * Delegated so that every write, even of an unchanged value, runs StepDelegate.afterChange.
     * The value is -1 until onCreateView assigns it.
     */
    var step: Int by StepDelegate(this)

    //region Properties
    lateinit var binding: GuideDialogBinding
    //endregion

    // Switches the guide page shown whenever the step changes
    private class StepDelegate(
        private val thisRef: GuideDialogFragment,
        initialValue: Int = -1
    ) : ObservableProperty<Int>(initialValue) {

        /**
         * Reads thisRef.step, which already holds newValue at this point. oldValue is unused, so
         * reassigning the current step replays its event and animation.
         */
        override fun afterChange(
            property: KProperty<*>,
            oldValue: Int,
            newValue: Int
        ) {
            // Steps 0 and 1 differ only in the reported event and the message text. Step 2 shows
            // the content group and starts no animation.
            when (thisRef.step) {
                0 -> {
                    EventReporter.reportEvent(XorCipher.decodeString(byteArrayOf(), 91))
                    thisRef.binding.apply {
                        contentGroup.visibility = View.GONE
                        resultGroup.visibility = View.VISIBLE
                        messageView.text = XorCipher.decodeString(byteArrayOf(), 66)
                    }
                    thisRef.playLottieAnimation()
                }
                1 -> {
                    EventReporter.reportEvent(XorCipher.decodeString(byteArrayOf(), 117))
                    thisRef.binding.apply {
                        contentGroup.visibility = View.GONE
                        resultGroup.visibility = View.VISIBLE
                        messageView.text = XorCipher.decodeString(byteArrayOf(), 196)
                    }
                    thisRef.playLottieAnimation()
                }
                2 -> {
                    EventReporter.reportEvent(XorCipher.decodeString(byteArrayOf(), 128))
                    thisRef.binding.apply {
                        contentGroup.visibility = View.VISIBLE
                        resultGroup.visibility = View.GONE
                    }
                }
                else -> {
                    // Reached for any value outside 0 to 2.
                    thisRef.dismiss()
                }
            }
        }
    }

    companion object

}
