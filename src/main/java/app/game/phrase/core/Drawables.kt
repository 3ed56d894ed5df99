package app.game.phrase.core

// The app's drawable ids under this name: its members are the R fields.
typealias Drawables = cn.hpkandroidsma.glactsio.R.drawable
