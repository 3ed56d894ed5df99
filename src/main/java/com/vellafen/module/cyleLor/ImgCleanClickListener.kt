/*
 * On a click, reads the current selection from SelectionManager. If it is non-empty, it records a
 * tracking event labelled by the size of the fragment's model and shows a loading indicator. It
 * then queues three steps on a StepRunner: one saves each selected item's title to the gallery on
 * the IO dispatcher and waits two seconds, one changes the loading text and waits one second, and
 * one hides the loading. Each step finishes by resuming its suspended coroutine with true, and the
 * runner is started from the fragment's scope.
 */
package com.vellafen.module.cyleLor

import android.view.View
import cipher.xor.StringDecoder
import app.context.AppContext
import app.media.store.MediaStoreHelper
import app.clean.ui.ImgCleanFragment
import app.selection.SelectionManager
import app.tracking.EventTracker
import com.security.text.codec.core.ByteStringDecoder
import app.common.lib.core.base.helper.StepRunner
import kotlin.coroutines.resume
import kotlin.coroutines.suspendCoroutine
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

internal class ImgCleanClickListener(fragment: ImgCleanFragment) : View.OnClickListener {

    private val fragment: ImgCleanFragment = fragment

    override fun onClick(v: View?) {
        //没有被选择不处理
        val mediaInfoList = SelectionManager.instance.selected

        // An empty selection leaves everything untouched: no event is recorded, no loading is
        // shown and no steps are queued.
        if (mediaInfoList.isEmpty()) {
            return
        }

        //类型
        val type = ImgCleanFragment.model(fragment).size

        EventTracker.trackAction(
            ByteStringDecoder.decode(byteArrayOf(), 229),

            when (type) {
                // Sizes 2 and 4 each get their own label, and any other size, such as 0 or 3,
                // takes the fallback.
                2 -> StringDecoder.decode(byteArrayOf(), 227)
                4 -> ByteStringDecoder.decode(byteArrayOf(), 185)
                else -> StringDecoder.decode(byteArrayOf(), 37)
            }
        )

        fragment.showLoading(ByteStringDecoder.decode(byteArrayOf(), 32))
        fragment.setCanceledOnTouchOutside(false)

        // Each step resumes its continuation with true once its work is done
        val runner = StepRunner(null)

        runner.add(object : StepRunner.Step() {
            override suspend fun execute(): Boolean = suspendCoroutine { cont ->
                val continuation = StepRunner.StepContinuation(cont)
                fragment.viewScope.launch(Dispatchers.IO) {
                    mediaInfoList.forEach {
                        MediaStoreHelper().addImageToGallery(
                            AppContext.appContext,
                            it.title!!
                        )
                    }

                    // The wait keeps the loading visible for two seconds after the last gallery
                    // write.
                    delay(2_000L)

                    continuation.resume(true)
                }
            }
        })

        runner.add(object : StepRunner.Step() {
            override suspend fun execute(): Boolean = suspendCoroutine { cont ->
                val continuation = StepRunner.StepContinuation(cont)
                fragment.viewScope.launch {
                    withContext(Dispatchers.Main) {
                        fragment.showLoading(ByteStringDecoder.decode(byteArrayOf(), 38))
                    }

                    delay(1_000L)

                    continuation.resume(true)
                }
            }
        })

        runner.add(object : StepRunner.Step() {
            override suspend fun execute(): Boolean = suspendCoroutine { cont ->
                val continuation = StepRunner.StepContinuation(cont)
                // No coroutine is launched here, so the loading is hidden and the step resumes
                // straight away.
                fragment.hideLoading()
                continuation.resume(true)
            }
        })

        // The runner runs inside fragment.scope, while the first two steps launch their own work
        // on viewScope.
        fragment.scope.launch {
            runner.start()
        }
    }

}
