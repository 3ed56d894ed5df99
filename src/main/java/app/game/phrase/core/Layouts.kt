package app.game.phrase.core

// The app's layout ids under this name: its members are the R fields.
typealias Layouts = cn.hpkandroidsma.glactsio.R.layout
