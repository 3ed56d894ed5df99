package app.quavilor.guide

// The guide's visibility listener (shown: start, dismissed: stop) under its other name.
typealias GuideVisibilityCallback = app.main.guide.ui.listener.DismissBinder
