package core.base.app.common.ui.step

/** A page's step runner under the name the plaque page (com.tz.gg.zz.ul.style.plaque.AdPFragment) uses. */
typealias CompletionSignal = lib.core.app.base.helper.StepRunner
