/*
 * Runs the fragment's pending resultObserver callback only for result code -1, then clears it
 * after any result. While ChildFragment.VIDEO is non-null, nothing runs and the callback is kept.
 */
package app.clean.ui

import app.model.ResultCode
import com.vellafen.module.bean.ChildFragment
import com.vellafen.module.cyleLor.VideoCleanFragment

class VideoCleanResultObserver(val fragment: VideoCleanFragment) : androidx.lifecycle.Observer<ResultCode> {
    override fun onChanged(result: ResultCode) {
        if (ChildFragment.VIDEO != null) return
        if (result.result == -1) fragment.resultObserver?.invoke()
        fragment.resultObserver = null
    }
}
