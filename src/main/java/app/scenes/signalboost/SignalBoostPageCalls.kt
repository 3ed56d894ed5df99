// The forms SignalBoostObserver uses on its page: the page's binding and its boost model.
package app.scenes.signalboost

import app.ui.binding.SignalBoostBinding

val SignalBoostFragment.viewBinding: SignalBoostBinding get() = mBinding as SignalBoostBinding

fun SignalBoostFragment.getBoostModel(): SignalBoostViewModel = boostModel
