// The scene page model's guide under the name the envelope activity (POFR) reads it.
package u.zrs.v

import app.scenes.ads.loading.ScenesViewModel
import scenes.guide.SceneGuide

internal val ScenesViewModel.sceneItem: SceneGuide
    get() = getSceneItem()
