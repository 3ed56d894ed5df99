/*
 * Shows the speed landing header. It plays an animation, copies title and description from the
 * activity-scoped ScenesViewModel, and, for task type 10, may make the native ad container taller.
 * The model comes from the same keyed lookup in the activity's ViewModelStore used by the other
 * header fragments, so the task state it reads is shared with them.
 */
package app.scenes.landing.header.report

import app.ui.base.page.BaseFragment
import app.ui.base.BaseViewModel
import app.base.scenes.LayoutIds
import app.ui.binding.SpeedHeaderBinding
import app.scenes.ads.loading.ScenesViewModel
import app.scenes.ads.loading.ScenesViewModelFactory
import com.vellafen.sceneslib.manager.scenes.ScenesManager
import o00OOO0O.oo0O0o00.o0oOOooO
import androidx.lifecycle.ViewModelStoreOwner

class SpeedHeaderFragment : BaseFragment() {
    override fun getLayoutId(): Int = LayoutIds.scenes_fragment_landing_header_speed
    override fun getViewModel(): BaseViewModel {
        val owner: ViewModelStoreOwner = requireActivity()
        val factory = ScenesViewModelFactory()
        val viewModelStore = owner.viewModelStore
        val canonicalName = ScenesViewModel::class.java.canonicalName
            ?: throw IllegalArgumentException("Local and anonymous classes can not be ViewModels")
        val modelClass = ScenesViewModel::class.java
        val key = "androidx.lifecycle.ViewModelProvider.DefaultKey:$canonicalName"
        val anyFactory: Any = factory
        // If no ScenesViewModel is stored under the key, a new one from ScenesViewModelFactory
        // replaces whatever entry was there.
        var viewModel = viewModelStore.ooO00ooO[key]
        if (modelClass.isInstance(viewModel)) {
            if (anyFactory is o0oOOooO.ooOOoO0_2) {
                anyFactory.oOOo0OO0(viewModel)
            }
        } else {
            viewModel = if (anyFactory is o0oOOooO.oOooooO) {
                anyFactory.oOooooO(key, modelClass)
            } else {
                factory.ooO00ooO(modelClass)
            }
            // 替换旧的实例时通知其已被清除
            val oldViewModel = viewModelStore.ooO00ooO.put(key, viewModel)
            oldViewModel?.ooOOoO0()
        }
        return viewModel as ScenesViewModel
    }

    override fun initView() {
        getMBinding<SpeedHeaderBinding>().lottieView.apply {
            // 动画文件的文件名
            setAnimation(o00OOO0O.o0oooOo0.ooOOoO0_2.oOOooo00(byteArrayOf(), 134))

            // 设置动画播放速度
            speed = ANIMATION_JSON_FILE_SPEED

            // 设置动画重复次数
            repeatCount = ANIMATION_JSON_FILE_REPEAT_COUNT
            o00oOO()
        }
        // Text is copied once from the current task state and is not refreshed later.
        getMBinding<SpeedHeaderBinding>().descView.text =
            getMModel<ScenesViewModel>().getTaskState().desc
        getMBinding<SpeedHeaderBinding>().titleView.text =
            getMModel<ScenesViewModel>().getTaskState().title
        // The container grows only when the task type is exactly 10 and ScenesManager reports
        // shouldEnlargeHeader; otherwise it keeps the height from the layout.
        if (getMModel<ScenesViewModel>().getTaskState().type == 10 &&
            ScenesManager.getInstance().shouldEnlargeHeader()
        ) {
            val flNativeAdContainerParams = getMBinding<SpeedHeaderBinding>().flNativeAdContainer.layoutParams
            // LayoutParams height is in pixels, so 300 is not scaled by screen density.
            flNativeAdContainerParams.height = 300
            // Assigning the params back and calling requestLayout applies the new height on the
            // next layout pass.
            getMBinding<SpeedHeaderBinding>().flNativeAdContainer.layoutParams = flNativeAdContainerParams
            getMBinding<SpeedHeaderBinding>().flNativeAdContainer.requestLayout()
        }
    }

    override fun initData() {

    }

    companion object {
        /**
         * Read only in initView, so changing these alters the animation of every speed header.
         */
        private const val ANIMATION_JSON_FILE_REPEAT_COUNT = 1
        private const val ANIMATION_JSON_FILE_SPEED = 1f
    }
}
