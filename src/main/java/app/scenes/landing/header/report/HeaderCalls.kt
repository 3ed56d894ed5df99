// The calls the scene headers make under their short names: the view model store's map, the
// factory's create, a replaced view model's onCleared, the page's binding and model, lottie play.
package app.scenes.landing.header.report

import androidx.databinding.ViewDataBinding
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStore
import app.scenes.ViewModelStoreAccess
import app.ui.base.BaseViewModel
import app.ui.base.page.BaseFragment
import com.airbnb.lottie.LottieAnimationView

internal val ViewModelStore.ooO00ooO
    get() = ViewModelStoreAccess.viewModels(this)

internal fun <T : ViewModel> ViewModelProvider.Factory.ooO00ooO(modelClass: Class<T>): T = create(modelClass)

internal fun ViewModel.ooOOoO0() = ViewModelStoreAccess.cleared(this)

@Suppress("UNCHECKED_CAST")
internal fun <T : ViewDataBinding> BaseFragment.getMBinding(): T = mBinding as T

@Suppress("UNCHECKED_CAST")
internal fun <T : BaseViewModel> BaseFragment.getMModel(): T = mModel as T

internal fun LottieAnimationView.o00oOO() = playAnimation()

/** onRequery for the view model found under the key (none: nothing to requery). */
internal fun o00OOO0O.oo0O0o00.o0oOOooO.ooOOoO0_2.oOOo0OO0(viewModel: ViewModel?) {
    if (viewModel != null) oOOo0OO0(viewModel)
}

/** The guide of the scene the page runs (the envelope header reads its measured cards). */
internal val app.scenes.ads.loading.ScenesViewModel.sceneItem: scenes.guide.SceneGuide
    get() = getSceneItem()
