package scenes.guide

import app.data.records.SceneItem

/** When the scene was last shown (its timestamp). */
var SceneItem.lastShowTime: Long
    get() = sceneTimestamp
    set(value) {
        sceneTimestamp = value
    }
