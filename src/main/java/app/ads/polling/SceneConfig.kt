package app.ads.polling

import app.data.remote.model.NamedAction
import app.data.remote.model.NamedGroup
import kotlinx.coroutines.delay

/**
 * One run of an outside-app popup scene on its shared [PermissionRequestController]: where the task
 * rows come from ([settings], the popup item's group), where their list and changed rows go ([tracker],
 * [listener]: the task page observes them), and the event parameters ([label], [describe]).
 */
class SceneConfig(private val controller: PermissionRequestController) {

    /** The scene's task group: the popup item's overlay group; null while no item opened the scene. */
    val settings = Settings()

    /** Hands the task rows to the task page. */
    val tracker = Tracker()

    /** Tells the task page which row changed. */
    val listener = Listener()

    inner class Settings {
        fun currentGroup(): NamedGroup? = controller.item?.getOverlay()
    }

    inner class Tracker {
        fun onList(actions: List<NamedAction>) = controller.pendingEvents.postValue(actions)
    }

    inner class Listener {
        fun onIndex(index: Int) = controller.attempts.postValue(index)
    }

    /** Keeps the scene on screen for [millis] more (the tasks' minimum showing time). */
    suspend fun waitForGrant(millis: Long) = delay(millis)

    /** The scene's event parameters. */
    fun label(): Map<String, String> = HashMap(controller.stateParams)

    /** The scene's event parameters with the ad's [message] (its error). */
    fun describe(message: String?): Map<String, String> =
        HashMap(controller.stateParams).apply { put(KEY_MESSAGE, message.orEmpty()) }

    companion object {
        const val TAG = "PopupScene"
        const val KEY_MESSAGE = "msg"
    }
}
