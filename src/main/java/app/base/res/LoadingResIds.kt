package app.base.res

// The app's view ids under this name: its members are the R fields.
typealias LoadingResIds = cn.hpkandroidsma.glactsio.R.id
