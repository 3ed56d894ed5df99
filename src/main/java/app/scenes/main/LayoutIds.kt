package app.scenes.main

// The app's layout ids under this name: its members are the R fields.
typealias LayoutIds = cn.hpkandroidsma.glactsio.R.layout
