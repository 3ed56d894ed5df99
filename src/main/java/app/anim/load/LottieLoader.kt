package app.anim.load

import com.airbnb.lottie.LottieComposition
import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.core.ObservableTransformer

/** Loads the Lottie animation [anim] (from the app's assets) as a stream of one composition. */
class LottieLoader(val anim: LottieAnim) {
    /** The load, ended by [lifecycle] (e.g. the page's bindUntilDestroy()). */
    fun bindLifecycle(lifecycle: ObservableTransformer<LottieComposition, LottieComposition>): Observable<LottieComposition> =
        AnimLoadObservable(anim).compose(lifecycle)
}
