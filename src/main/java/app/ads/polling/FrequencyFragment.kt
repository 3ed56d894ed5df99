/*
 * Runs the actions of the scene's current group in order, then reports true once at least eight
 * seconds have passed. With no actions it waits two seconds instead. The tracker and listener are
 * told about the list and each index as it runs.
 */
package app.ads.polling

import app.adapt.model.Callback2
import app.log.LogProvider
import kotlinx.coroutines.delay

class FrequencyFragment(
    private val sceneConfig: SceneConfig,
    private val callback: Callback2<Boolean>,
) {

    suspend fun run() {

        val currentGroup = sceneConfig.settings.currentGroup()
        val actions = currentGroup?.members


        // A null group, or a group with no members, skips the tracker and listener entirely.
        if (actions == null || actions.isEmpty()) {
            delay(2000)
            callback.accept(true)
            return
        }

        val startTime = System.currentTimeMillis()

        // The tracker gets the whole list before any action starts.
        sceneConfig.tracker.onList(actions)
        for (index in actions.indices) {
            val action = actions[index]
            // State 2 is set while the action runs and state 3 once it returns.
            action.state = 2
            sceneConfig.listener.onIndex(index)
            action.action()
            action.state = 3
            // The listener is notified a second time with the same index after every action except
            // the last.
            if (index < actions.size - 1) sceneConfig.listener.onIndex(index)
        }

        val duration = System.currentTimeMillis() - startTime

        // If the actions alone took over eight seconds, there is no further wait.
        if (duration > 8000) {
            callback.accept(true)
            return
        }

        // Decoded in place, from the last byte down to the first
        val waitBytes = byteArrayOf()
        for (i in 18 downTo 1) {
            waitBytes[i] = (waitBytes[i].toInt() xor waitBytes[i - 1].toInt()).toByte()
        }
        waitBytes[0] = (waitBytes[0].toInt() xor 191).toByte()
        LogProvider.logger().open(SceneConfig.TAG + ' ' + String(waitBytes, Charsets.UTF_8))
        // This tops the run up to eight seconds. For example, 3000 ms spent on the actions leaves
        // 5000 ms to wait.
        sceneConfig.waitForGrant(8000 - duration)

        val doneBytes = byteArrayOf()
        for (i in 16 downTo 1) {
            doneBytes[i] = (doneBytes[i].toInt() xor doneBytes[i - 1].toInt()).toByte()
        }
        doneBytes[0] = (doneBytes[0].toInt() xor 135).toByte()
        LogProvider.logger().open(SceneConfig.TAG + ' ' + String(doneBytes, Charsets.UTF_8))
        // Every path through run ends by reporting true.
        callback.accept(true)
    }
}
