/*
 * A StepRunner step that, on the IO dispatcher in the fragment's view scope, passes each selected
 * file's path to VideoStore.insertVideoFile, waits two seconds and then reports success.
 */
package com.vellafen.module.cyleLor

import app.common.lib.core.base.helper.StepRunner
import app.context.AppContext
import app.adapt.model.FileEntry
import app.media.store.VideoStore
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlin.coroutines.resume
import kotlin.coroutines.suspendCoroutine

class DeleteFilesStep(private val fragment: VideoCleanFragment, private val selectedFiles : ArrayList<FileEntry>) : StepRunner.Step() {
    override suspend fun run(): Boolean {
        return suspendCoroutine { cont ->
            val next = StepRunner.StepContinuation(cont)
            fragment.viewScope.launch(Dispatchers.IO) {
                for (file1 in selectedFiles) {
                    val videoStore = VideoStore()
                    val context = AppContext.appContext
                    // Every entry needs a non-null path; a null one throws here, and the step is
                    // then never resumed.
                    videoStore.insertVideoFile(context, file1.path!!)
                }

                delay(2000)
                next.resume(true)
            }
        }
    }
}
