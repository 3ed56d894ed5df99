package app.core.res

// The app's layout ids under this name: its members are the R fields.
typealias layout = cn.hpkandroidsma.glactsio.R.layout
