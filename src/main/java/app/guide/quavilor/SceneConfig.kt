package app.guide.quavilor

/**
 * What [DelayedGuideDismiss] reaches the guide through: the guide's start ([GuideInitializer]) that
 * the launch consumer holds; from it the showing action ([holder]) and the controller that keeps the
 * guide ([viewModel]).
 */
class SceneConfig internal constructor(internal val connectingStateHolder: GuideInitializer)

/** The action that shows the guide. */
internal val GuideInitializer.holder: ShowGuideAction get() = host

/** The controller that keeps the guide on show. */
val ShowGuideAction.viewModel: GuideController get() = owner
