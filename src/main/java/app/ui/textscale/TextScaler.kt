/*
 * Scales the text of the TextViews under a view by the shared ScaleSetting scale. attachTo records
 * each TextView's pixel size once, applies the current scale, and installs an AttachListener that
 * observes the scale while the view is attached. Each change multiplies the recorded sizes,
 * reports every new size to the SizeListener, and then signals the end of the pass.
 */
package app.ui.textscale

import android.content.ContextWrapper
import android.util.TypedValue
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.Observer
import app.browser.scale.ScaleSetting
import java.lang.ref.WeakReference

class TextScaler {
    // 大于0表示已记录过原始字号，之后不再重复记录
    var lockCount = 0
    /**
     * Keeps the original pixel sizes in insertion order and holds strong references to the views.
     */
    val originalSizes = LinkedHashMap<View, Float>()

    var scale = 1f
    val scaleObserver = object : Observer<Float> {
        override fun onChanged(value: Float) {
            // An unchanged value does nothing, so the first 1f after construction skips the pass;
            // with scale 1.5, a recorded 40px becomes 60px.
            if (scale != value) {
                scale = value
                originalSizes.forEach { (v, size) ->
                    if (v is TextView) {
                        val textSize = size * scale
                        v.setTextSize(TypedValue.COMPLEX_UNIT_PX, textSize)
                        listener?.onTextSizeChanged(v, textSize)
                    }
                }
                listener?.onSizesApplied()
            }
        }
    }
    var attachListener: AttachListener? = null

    var listener: SizeListener? = null

    fun attachTo(view: View) {
        if (lockCount <= 0) {
            recordTextSizes(view, false)
        }
        // A null scale is applied as 1f.
        scaleObserver.onChanged(ScaleSetting.defaultHolder.scale.value ?: 1f)
        if (attachListener?.viewRef?.get() != view) {
            attachListener = AttachListener(view)
            view.addOnAttachStateChangeListener(attachListener)
            // A view that is already attached gets no attach callback, so observation is started
            // here directly.
            if (view.isAttachedToWindow) {
                attachListener?.onViewAttachedToWindow(view)
            }
        }
    }

    fun recordTextSizes(rootView: View, recursive: Boolean) {
        if (!recursive) {
            // Only the top-level call counts, so each attachTo locks the recording exactly once.
            lockCount++
        }
        when (rootView) {
            is ViewGroup -> {
                for (i in 0 until rootView.childCount) {
                    recordTextSizes(rootView.getChildAt(i), true)
                }
            }
            is TextView -> {
                val textSize = rootView.textSize
                val viewId = rootView.id
                originalSizes[rootView] = textSize
            }
        }
    }

    interface SizeListener {
        fun onTextSizeChanged(textView: TextView, textSize: Float)

        fun onSizesApplied()
    }

    inner class AttachListener(view: View) : View.OnAttachStateChangeListener {
        val viewRef = WeakReference(view)

        override fun onViewAttachedToWindow(v: View) {
            val context = v.context
            // Only one ContextWrapper level is unwrapped. Without a FragmentActivity, the observer
            // stays registered until the view detaches.
            val activity = when (context) {
                is FragmentActivity -> context
                is ContextWrapper -> context.baseContext as? FragmentActivity
                else -> null
            }
            if (activity != null) {
                ScaleSetting.defaultHolder.scale.observe(activity, scaleObserver)
            } else {
                ScaleSetting.defaultHolder.scale.observeForever(scaleObserver)
            }
        }

        override fun onViewDetachedFromWindow(v: View) {
            // The observer is removed whether it was added with a lifecycle or forever.
            ScaleSetting.defaultHolder.scale.removeObserver(scaleObserver)
        }

    }
}
