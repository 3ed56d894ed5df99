/*
 * A generic base for dialog fragments backed by a data-binding object, where subclasses only
 * supply createBinding. onCreateView blocks cancelling and installs a key listener, then stores
 * the binding in the lateinit field before returning it. Theme, animation and a transparent
 * background come from overridden properties, and onStart dims the window behind the dialog. show
 * forwards to the superclass only after refreshing the gauge and checking it, so a call can do
 * nothing.
 */
package app.award.dialog

import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.graphics.drawable.Drawable
import android.os.Bundle
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.ViewDataBinding
import androidx.fragment.app.FragmentManager
import animation.driver.callback.listener.PowerGauge
import app.work.NetworkUpdateScheduler
import app.base.dialog.BaseDialogFragment
import app.base.util.ScreenMetrics

abstract class BaseBindingDialogFragment<T: ViewDataBinding> : BaseDialogFragment() {

    override val themeResId: Int
        get() = ScreenMetrics.dialogTheme()

    override val animationResId: Int
        get() = ScreenMetrics.dialogAnimation()

    override val backgroundDrawable: Drawable
        get() = ColorDrawable(Color.TRANSPARENT)

    /**
     * Assigned only in onCreateView; reading it before then throws
     * UninitializedPropertyAccessException.
     */
    lateinit var binding: T

    abstract fun createBinding(inflater: LayoutInflater, container: ViewGroup?): T

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?
    ): ViewDataBinding {
        // Both back-cancel and outside-touch cancel are turned off, so the dialog closes only
        // through its own controls or the key listener.
        dialog?.setCancelable(false)
        dialog?.setCanceledOnTouchOutside(false)
        dialog?.setOnKeyListener(BackKeyListener())
        binding = createBinding(inflater, container)
        return binding
    }

    override fun onActivityCreated(bundle: Bundle?) {
        super.onActivityCreated(bundle)
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    override fun onStart() {
        super.onStart()
        // The dialog and its window can be null, so the dim step is skipped when either is absent.
        dialog?.window?.let { window ->
            val params = window.attributes
            params?.let {
                it.dimAmount = 0.8F
            }
            // Writing the attributes back makes the window apply the changed dim value.
            window.attributes = params
        }
    }

    override fun show(manager: FragmentManager, tag: String?) {

        // Refreshing before the check means the decision uses current totals, e.g. total 10 and
        // used 10 leave 0, which is not above 0, so nothing is shown.
        val gauge = PowerGauge.getInstance()
        gauge.refresh()
        // 剩余值大于 0 且开关开启时才显示
        if (gauge.state.let { it.total - it.used > 0.0F }) {
            if (NetworkUpdateScheduler.enabled) {
                super.show(manager,tag)
            }
        }
    }
}
