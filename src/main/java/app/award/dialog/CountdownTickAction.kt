package app.award.dialog

// The phrase wrong-tips dialog's countdown tick (counts down, then shows the result view) under the name the dialog uses.
typealias CountdownTickAction = CountdownTickAction2
