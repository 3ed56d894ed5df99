package app.core.common.base.data.handler

import android.content.Context
import android.content.ContextWrapper

/**
 * The feed list page's context as its injection graphs hand it to the view model factory (the third
 * value of CombinedResultProvider, the list view model's settings context): a wrapper of [base].
 * The graphs' modules give it as a tab's NewsChannel or a named target's Listener.
 */
open class ResultHandler(base: Context) : ContextWrapper(base)
