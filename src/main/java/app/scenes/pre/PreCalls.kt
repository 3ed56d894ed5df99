// The finger call the pre page makes with its size named `size`.
package app.scenes.pre

import android.view.View
import android.view.ViewGroup
import com.tz.gg.zz.utils.FingerHelper

internal fun FingerHelper.showFinger(container: ViewGroup, targetView: View, size: Float): View =
    showFinger(container, targetView, fingerSize = size)
