// The calls the red-envelope page makes on the scene page model and its items, under its own names.
package com.vellafen.sceneslib.ui.scenes.model.envelopetest

import androidx.lifecycle.LiveData
import app.data.records.PriorityItem
import app.data.records.SceneItem
import app.scenes.ads.loading.ScenesViewModel
import scenes.guide.SceneGuide

/** The scene the page runs (scene 19's guide keeps the measured list as its cards). */
internal fun ScenesViewModel.currentScene(): SceneGuide = getSceneItem()

/** Whether the scene's ad has loaded: the page shows its envelope tip then. */
internal val ScenesViewModel.envelopeDetectObserver: LiveData<Boolean>
    get() = adLoaded

/** The info (title) of the scene the page runs. */
internal fun ScenesViewModel.envelopeDetectTitle(): SceneItem = getTaskState()

/** The page's toolbar title: the scene's title. */
internal val SceneItem.contentRefresh: String
    get() = title

/** An app's delay: below 0 while none was measured (a click on the row measures it again). */
internal val PriorityItem.state: Int
    get() = priority

/** The row's state as SceneDelayAdapter reads it (count): 1 measuring, 2 measured. */
internal var PriorityItem.itemType: Int
    get() = count
    set(value) {
        count = value
    }
