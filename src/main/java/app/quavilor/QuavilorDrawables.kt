package app.quavilor

// The app's drawable ids under this name: its members are the R fields.
typealias QuavilorDrawables = cn.hpkandroidsma.glactsio.R.drawable
