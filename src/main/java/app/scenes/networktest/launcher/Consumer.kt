package app.scenes.networktest.launcher

import com.vellafen.sceneslib.ui.scenes.model.ap.WifiApFragment
import kotlin.coroutines.Continuation

   suspend fun Consumer(
        `$owner$iv`: PrepareTask,
        `$co`: Continuation<Boolean>,
    ) {
        try {
            WifiApFragment.getApViewModel(`$owner$iv`.`this$0`).prepare()
        } catch (e: Exception) {
            // Failures are ignored; the caller is resumed with true either way.
        }
        `$co`.resumeWith(Result.success(true))
    }
