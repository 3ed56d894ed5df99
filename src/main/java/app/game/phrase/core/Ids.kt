package app.game.phrase.core

// The app's view ids under this name: its members are the R fields.
typealias Ids = cn.hpkandroidsma.glactsio.R.id
