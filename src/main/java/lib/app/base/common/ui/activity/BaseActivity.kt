package lib.app.base.common.ui.activity

import android.os.Bundle

/**
 * Page activity with the finer hooks, run by initPage in this order: [initWindow] with the saved
 * state, [skipDefaultBehavior],
 * [setLayout] and [onCreateContent] (content view), [initViews], [initView], [initView] with the
 * saved state, then [createFragment] (its answer kept in [fragmentReady]) and [initFragment].
 * The pages name these hooks differently; each does nothing unless overridden.
 */
open class BaseActivity : app.framework.core.ui.base.page.BaseActivity() {

    private var savedState: Bundle? = null

    /** What [createFragment] answered. */
    var fragmentReady = false
        private set

    override fun initState(savedInstanceState: Bundle?) {
        savedState = savedInstanceState
    }

    override fun initPage() {
        initWindow(savedState)
        skipDefaultBehavior()
        setLayout()
        onCreateContent()
        initViews()
        initView()
        initView(savedState)
        fragmentReady = createFragment()
        initFragment()
    }

    /** Window setup (system bars, cutout) before the content. */
    open fun initWindow(savedInstanceState: Bundle?) {}

    open fun skipDefaultBehavior() {}

    open fun setLayout() {}

    open fun onCreateContent() {}

    open fun initViews() {}

    open fun initView() {}

    open fun initView(savedInstanceState: Bundle?) {}

    /** Makes the page's fragment; true when there is one to show. */
    open fun createFragment(): Boolean = false

    open fun initFragment() {}

    /** Tries [createFragment] again; a page with nothing to show is closed. */
    open fun showFragment() {
        fragmentReady = createFragment()
        if (!fragmentReady) finish()
    }
}
