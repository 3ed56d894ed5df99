package app.scenes.lib

// The app's drawable ids under this name: its members are the R fields.
typealias SceneResources = cn.hpkandroidsma.glactsio.R.drawable
