package app.base.dialog

import android.app.Dialog
import android.content.DialogInterface
import android.graphics.drawable.Drawable
import android.os.Bundle
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.Window
import android.view.WindowManager
import android.widget.FrameLayout
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.FragmentManager
import com.google.android.material.bottomsheet.BottomSheetDialog

/**
 * Dialog fragment whose content is a data binding. The dialogs name the binding hook
 * (onCreateView, onCreateContentView, onCreateBinding, or createView for a plain view) and the
 * window settings differently; each hook falls through to the next, the last inflates
 * [getLayoutId]. A dialog that gives a sheet height (peek/collapsed, max/expanded) is shown as a
 * bottom sheet. [dispatchResult] hands the chosen button to [resultListener]. [attach] shows the dialog
 * and emits the code set by [setResultCode] when it is dismissed.
 */
open class BaseDialogFragment : DialogFragment() {

    /** Gets the button (DialogInterface.BUTTON_*) that closed the dialog. */
    var resultListener: ((Int) -> Unit)? = null

    open val themeResId: Int get() = getThemeRes()
    open val animationResId: Int get() = getAnimationStyle()
    open val backgroundDrawable: Drawable? get() = getBackground()

    open fun getThemeRes(): Int = getWindowStyle()
    open fun getWindowStyle(): Int = 0
    open fun getAnimationStyle(): Int = 0
    open fun getBackground(): Drawable? = getDimBackground()
    open fun getDimBackground(): Drawable? = null
    open fun getGravity(): Int = Gravity.CENTER
    open fun getDialogWidth(): Int = getWindowWidth()
    open fun getWindowWidth(): Int = getContentWidth()
    open fun getContentWidth(): Int = WindowManager.LayoutParams.WRAP_CONTENT
    open fun getTitleId(): Int = 0
    open fun getLayoutId(): Int = 0

    open fun getPeekHeight(): Int = getCollapsedHeight()
    open fun getCollapsedHeight(): Int = 0
    open fun getMaxHeight(): Int = getExpandedHeight()
    open fun getExpandedHeight(): Int = 0

    // BottomSheetDialog's behaviour needs androidx.customview (ViewDragHelper), which this build does not have: then a plain dialog.
    private val isSheet get() = (getPeekHeight() > 0 || getMaxHeight() > 0) &&
        runCatching { Class.forName("androidx.customview.widget.ViewDragHelper") }.isSuccess

    open fun onCreateView(inflater: LayoutInflater, container: ViewGroup?): ViewDataBinding = onCreateContentView(inflater, container)

    open fun onCreateContentView(inflater: LayoutInflater, container: ViewGroup?): ViewDataBinding = onCreateBinding(inflater, container)

    open fun onCreateBinding(layoutInflater: LayoutInflater, viewGroup: ViewGroup?): ViewDataBinding =
        DataBindingUtil.inflate(layoutInflater, getLayoutId(), viewGroup, false)

    open fun createView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? =
        onCreateView(inflater, container).also { it.lifecycleOwner = viewLifecycleOwner }.root

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        if (themeResId != 0) setStyle(if (getTitleId() != 0) STYLE_NORMAL else STYLE_NO_TITLE, themeResId)
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog =
        if (isSheet) BottomSheetDialog(requireContext(), theme) else super.onCreateDialog(savedInstanceState)

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? =
        createView(inflater, container, savedInstanceState)

    override fun onStart() {
        super.onStart()
        val dialog = dialog ?: return
        // Only a resource id (package byte set) is a title; a small number (e.g. the font dialog's 81) is the page's own id.
        getTitleId().takeIf { it ushr 24 != 0 }?.let { dialog.setTitle(it) }
        dialog.window?.let { setupWindow(it) }
        if (dialog is BottomSheetDialog) {
            getPeekHeight().takeIf { it > 0 }?.let { dialog.behavior.peekHeight = it }
            val sheet = dialog.findViewById<FrameLayout>(com.google.android.material.R.id.design_bottom_sheet)
            getMaxHeight().takeIf { it > 0 }?.let { sheet?.layoutParams?.height = it }
        }
    }

    /** Applies the gravity, width, background and animation to the dialog's window. */
    open fun setupWindow(window: Window) {
        backgroundDrawable?.let { window.setBackgroundDrawable(it) }
        animationResId.takeIf { it > 0 }?.let { window.setWindowAnimations(it) }
        if (dialog !is BottomSheetDialog) {
            window.setGravity(getGravity())
            window.setLayout(getDialogWidth(), WindowManager.LayoutParams.WRAP_CONTENT)
        }
    }

    fun dispatchResult(which: Int) {
        resultListener?.invoke(which)
    }

    fun onResult(which: Int) = dispatchResult(which)

    private var resultCode = 0

    /** Called with the result code when the dialog is dismissed. */
    internal val dismissListeners = mutableListOf<(Int) -> Unit>()

    /** Sets the code (e.g. DialogInterface.BUTTON_NEGATIVE) that [attach] emits when the dialog closes. */
    fun setResultCode(code: Int) {
        resultCode = code
    }

    fun setResult(code: Int) = setResultCode(code)

    /** Closes the dialog with [code] as its result. */
    fun dismiss(code: Int) {
        setResultCode(code)
        dismissAllowingStateLoss()
    }

    fun attach(manager: FragmentManager, tag: String?): DialogResult = DialogResult(this, manager, tag)

    override fun onDismiss(dialog: DialogInterface) {
        super.onDismiss(dialog)
        dismissListeners.toList().forEach { it(resultCode) }
        dismissListeners.clear()
    }
}
