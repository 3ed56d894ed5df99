package app.quavilor.component

// The guide component that shows one image, under its other name.
internal typealias ImageGuideComponent = app.ui.guide.ImageResourceItem
