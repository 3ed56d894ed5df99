package common.ui.base

/**
 * The page base under the name a Java page imports (Java needs a class here, not a typealias). The
 * plain base: its page (the city picker) sets its content and calls its own initViews in onCreate.
 */
open class BaseActivity : app.framework.core.ui.base.page.BaseActivity()
