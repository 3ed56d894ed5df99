package app.lottery

// The app's layout ids under this name: its members are the R fields.
typealias LotteryLayouts = cn.hpkandroidsma.glactsio.R.layout
