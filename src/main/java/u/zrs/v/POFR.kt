package u.zrs.v

import android.os.Build
import android.os.Bundle
import android.view.WindowManager
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import com.common.step.runner.ui.ext.AppInstallChecker
import app.ui.base.BaseViewModel
import app.ui.base.BaseVmActivity
import com.feature.module.LayoutIds
import app.data.records.ConfigList
import app.ui.binding.FrameBinding
import app.net.util.LogUtils
import app.scenes.ads.loading.ScenesViewModel
import app.scenes.ads.loading.ScenesViewModelFactory
import envelope.callback.ContinuationBoolean
import envelope.callback.ContinuationResult
import com.sdk.core.app.base.helper.StepRunner
import com.util.text.codec.strings.StringDecoder
import kotlinx.coroutines.launch
import o00OOO0O.o0oooOo0.ooOOoO0_2

class POFR : BaseVmActivity<FrameBinding, BaseViewModel>() {

    companion object {
        init {
            ooOOoO0_2.oOOooo00(byteArrayOf(), 83)
            StringDecoder.decode(byteArrayOf(), 255)
        }
    }

    override fun initViews() {
        window.statusBarColor = 0
        window.decorView.systemUiVisibility = 1280
        if (Build.VERSION.SDK_INT >= 28) {
            val params = window.attributes
            params.layoutInDisplayCutoutMode = WindowManager.LayoutParams.LAYOUT_IN_DISPLAY_CUTOUT_MODE_SHORT_EDGES
            window.attributes = params
        }
    }

    override fun createViewModel(): BaseViewModel =
        ViewModelProvider(this, ScenesViewModelFactory()).get(ScenesViewModel::class.java)

    override val layoutId: Int get() {
        return LayoutIds.scenes_activity_envelope_test
    }

    override fun onInitBundle(bundle: Bundle?) {
        val scene = intent.getParcelableExtra<ConfigList>(ooOOoO0_2.oOOooo00(byteArrayOf(), 140))
        (viewModel as ScenesViewModel).setScene(scene)
        val scope = lifecycleScope
        val runner = StepRunner(null)
        // The same action is used for both ways the runner can end
        val finish = Runnable {
            LogUtils.logInfo(StringDecoder.decode(byteArrayOf(), 170), StringDecoder.decode(byteArrayOf(), 80))
            (viewModel as ScenesViewModel).finishEvent.postValue(true)
        }
        runner.onAbort = finish
        runner.onComplete = finish
        AppInstallChecker.addStep(this, runner) { continuation ->
            LogUtils.logInfo(ooOOoO0_2.oOOooo00(byteArrayOf(), 243), ooOOoO0_2.oOOooo00(byteArrayOf(), 129))
            (viewModel as ScenesViewModel).sceneGuide.showDialog(this, (binding as FrameBinding).frameLayout, ContinuationBoolean(continuation))
            (viewModel as ScenesViewModel).loadAd()
        }
        AppInstallChecker.addStep(this, runner) { continuation ->
            LogUtils.logInfo(StringDecoder.decode(byteArrayOf(), 111), StringDecoder.decode(byteArrayOf(), 153))
            (viewModel as ScenesViewModel).showDialog(supportFragmentManager, ContinuationResult(continuation))
        }
        scope.launch {
            runner.run()
        }
    }
}
