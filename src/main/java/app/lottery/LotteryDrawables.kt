package app.lottery

// The app's drawable ids under this name: its members are the R fields.
typealias LotteryDrawables = cn.hpkandroidsma.glactsio.R.drawable
