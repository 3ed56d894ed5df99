package ui.textscale

import android.content.Context
import android.content.ContextWrapper
import android.util.AttributeSet
import android.widget.TextView
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.Observer
import app.browser.scale.ScaleSetting
import com.browser.core.main.R
import com.guard.runtime.text.codec.StringDecoder

/**
 * Scales a TextView's text size by a shared, observable scale factor. The constructor reads the
 * base size from the TextScale styleable and builds an observer that multiplies that base by each
 * new scale. attach must be called afterwards to start receiving values.
 */
class TextScaler(
        val textView: TextView,
        context: Context,
        attrs: AttributeSet?,
        defStyle: Int
) {

    companion object {
        private val TAG = StringDecoder.decode(byteArrayOf(), 252)
    }

    var scale = 1.0f
    var baseTextSize = 1.0f
    /**
     * Zero is TypedValue.COMPLEX_UNIT_PX, which matches the pixel values from getDimension and
     * textSize.
     */
    var textSizeUnit = 0
    val scaleObserver: Observer<Float>

    init {
        val attributes = context.obtainStyledAttributes(attrs, R.styleable.TextScale, defStyle, 0)
        baseTextSize = attributes.getDimension(R.styleable.TextScale_android_textSize, 0.toFloat())
        textSizeUnit = 0
        attributes.recycle()

        // An unset attribute reads as 0, so any value under one pixel falls back to the view's
        // current size.
        if (baseTextSize < 1.0f) { baseTextSize = textView.textSize }

        scaleObserver = object: Observer<Float> {
            override fun onChanged(value: Float) { scale = value
                // For example, a base of 40px with a scale of 1.5 sets 60px; the base never
                // changes, so repeated updates do not compound.
                textView.setTextSize(textSizeUnit, baseTextSize * scale)
            }
        }

    }


    fun attach() {
        // Only one level of ContextWrapper is unwrapped to find a FragmentActivity.
        when(val activity = textView.context) {
            is FragmentActivity -> activity
            is ContextWrapper -> activity.baseContext as? FragmentActivity
            else -> null
        }.also {
            // With an activity, the observer follows its lifecycle; otherwise observeForever
            // registers it with no lifecycle owner.
            it?.let {
                activity ->
                ScaleSetting.defaultHolder.scale.observe(activity, scaleObserver)
            } ?: ScaleSetting.defaultHolder.scale.observeForever(scaleObserver)
        }
    }


}
