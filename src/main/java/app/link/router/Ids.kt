package app.link.router

// The app's layout ids under this name: its members are the R fields.
typealias Ids = cn.hpkandroidsma.glactsio.R.layout
