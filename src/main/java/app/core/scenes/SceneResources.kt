package app.core.scenes

// The app's drawable ids under this name: its members are the R fields.
typealias SceneResources = cn.hpkandroidsma.glactsio.R.drawable
