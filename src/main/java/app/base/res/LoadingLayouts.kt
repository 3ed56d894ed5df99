package app.base.res

// The app's layout ids under this name: its members are the R fields.
typealias LoadingLayouts = cn.hpkandroidsma.glactsio.R.layout
