// Calls of TxCleanFragment in the forms it was compiled against: the view-model store's map, the
// protected onCleared, the scene lookups of ScenesManager, EventDispatcher.post (the event bus) and
// Lottie's obfuscated cancelAnimation.
package com.vellafen.module.tx

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelStore
import app.cache.debug.EventDispatcher
import app.scenes.ViewModelStoreAccess
import com.airbnb.lottie.LottieAnimationView
import com.vellafen.sceneslib.manager.scenes.ScenesManager
import org.greenrobot.eventbus.EventBus
import scenes.guide.SceneGuide

internal val ViewModelStore.mMap
    get() = ViewModelStoreAccess.viewModels(this)

internal fun ViewModel.onCleared() = ViewModelStoreAccess.cleared(this)

internal fun ScenesManager.getScene(type: Int): SceneGuide? = getGuide(type)

internal fun SceneGuide.getRecommendTypes(): List<Int> = getRecommendIds()

internal fun EventDispatcher.post(event: Any) = EventBus.getDefault().post(event)

internal fun LottieAnimationView.oOo000oo() = cancelAnimation()
