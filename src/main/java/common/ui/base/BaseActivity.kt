package common.ui.base

/** The page base under the name a Java page imports (Java needs a class here, not a typealias). */
open class BaseActivity : lib.app.base.common.ui.activity.BaseActivity()
