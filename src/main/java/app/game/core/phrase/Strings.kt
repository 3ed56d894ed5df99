package app.game.core.phrase

// The app's string ids under this name: its members are the R fields.
typealias Strings = cn.hpkandroidsma.glactsio.R.string
