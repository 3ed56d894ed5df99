package core.support.page.ext.step.bind

import androidx.lifecycle.LifecycleOwner
import lib.core.app.base.helper.StepRunner
import lib.ext.install.AppInstallChecker
import kotlin.coroutines.Continuation

/** Adds a page's steps to its runner (the plaque page, com.tz.gg.zz.ul.style.plaque.AdPFragment): AppInstallChecker.addStep. */
object StepBinder {
    /** Adds [step] to [runner]; once [owner] is destroyed the step stops the run instead. */
    @JvmStatic
    fun bind(owner: LifecycleOwner, runner: StepRunner, step: (Continuation<Boolean>) -> Unit) =
        AppInstallChecker.addStep(owner, runner, step)
}
