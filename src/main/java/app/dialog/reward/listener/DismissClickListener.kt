package app.dialog.reward.listener

// The withdraw dialog's dismiss button listener (tracks and dismisses) under the name the dialog imports.
typealias DismissClickListener = SceneListenerTwentyFour
