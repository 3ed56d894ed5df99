/*
 * Turns the framework's initState and initPage hooks into subclass steps: bundle handling first,
 * then setContentView(layoutId), then initViews, so views exist before they are bound.
 */
package app.ui.loading

import android.os.Bundle
import app.framework.core.ui.base.page.BaseActivity
import com.vellafen.baselib.view.loading.LoadingDialog

abstract class BaseLoadingActivity : BaseActivity() {
    abstract fun onInitBundle(savedInstanceState: Bundle?)

    override fun initState(savedInstanceState: Bundle?) {
        onInitBundle(savedInstanceState)
    }

    override fun initPage() {
        setupContentView()
        initViews()
    }

    abstract fun initViews()

    abstract val layoutId: Int

    open fun setupContentView() {
        setContentView(layoutId)
    }

    /**
     * The public Lazy lets callers test isInitialized() without creating the dialog, which reading
     * loadingDialog would do.
     */
    @JvmField
    val loadingDialogDelegate = lazy {
        LoadingDialog(this)
    }

    val loadingDialog: LoadingDialog
        get() = loadingDialogDelegate.value
}
