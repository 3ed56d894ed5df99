package app.lottery.mvvm.action

class LotteryFragmentRefreshOuterLambda(val outer: LotteryFragmentHolder): (Int) -> Unit {
    override fun invoke(int: Int) {
        // acts on the fragment that encloses the holder
        outer.fragment.showHintAnimation()
        outer.fragment.playCoinEffect()
    }
}
