package app.scenes.anim

import app.data.records.SceneGroup
import scenes.guide.SceneGuide

/** The tasks the scene animation runs through. */
internal val SceneGuide.sceneAnimation: SceneGroup?
    get() = getExtraView()

internal val app.scenes.ads.loading.ScenesViewModel.sceneItem: SceneGuide
    get() = getSceneItem()
