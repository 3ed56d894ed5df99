package ext.ui.kit.util

import android.content.Context
import uikit.util.screen.unit.DensityUtils

/** [dp] in pixels on [context]'s display. */
fun dp2px(context: Context, dp: Int): Int = DensityUtils.dp2px(context, dp)

/** A lazy value for the main thread only: computed on first use, without locking. */
fun <T> fastLazy(initializer: () -> T): Lazy<T> = lazy(LazyThreadSafetyMode.NONE, initializer)
