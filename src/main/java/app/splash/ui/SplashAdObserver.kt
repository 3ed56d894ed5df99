/*
 * LiveData observer for the splash fragment: each change first marks the fragment's timeout
 * finished, then either shows an ad in the ad container or, on failure, sets state -3 and removes
 * the fragment.
 */
package app.splash.ui

import androidx.lifecycle.Observer
import com.textkit.core.codec.bytes.ByteStringDecoder
import app.ads.slot.AdSlot
import app.adapt.model.ApiResult
import app.splash.ui.SplashAdFragment.Companion.commitFragment

class SplashAdObserver<T>(private val splashFragment: SplashAdFragment) : Observer<T> {

    override fun onChanged(value: T) {
        // Unchecked cast; any value that is not an ApiResult throws ClassCastException here.
        val isSimulator = value as ApiResult<*>

        splashFragment.timeoutState?.let {
            it.finished.compareAndSet(false, true)
        }
        if (isSimulator.isSuccess) {
            val cusTypeSlot = ByteStringDecoder.decode(byteArrayOf(), 20)
            AdSlot.get().showAdInView(
                cusTypeSlot,
                splashFragment.binding.adContainer,
                splashFragment.viewLifecycleOwner,
                LoadStateConsumer<Any>(splashFragment)
            )
        } else {
            splashFragment.btnObserver.setState(-3)
            splashFragment.commitFragment
        }
    }
}
