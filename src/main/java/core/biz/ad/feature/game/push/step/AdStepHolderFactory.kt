package core.biz.ad.feature.game.push.step

/** The factory of the flow step model (ad.flow.viewmodel.AdStepHolder) under the plaque page's name. */
typealias AdStepHolderFactory = ad.flow.viewmodel.FlowViewModelFactory
