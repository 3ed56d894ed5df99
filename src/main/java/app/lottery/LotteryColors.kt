package app.lottery

// The app's colour ids under this name: its members are the R fields.
typealias LotteryColors = cn.hpkandroidsma.glactsio.R.color
