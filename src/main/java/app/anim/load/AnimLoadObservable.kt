/*
 * Wraps a Lottie asset load as a cold RxJava Observable that emits one composition and completes,
 * or errors when the result is null. Each subscription builds its own disposable, hands it to the
 * observer and then starts the load, so every subscriber triggers a separate load whose listener
 * drops results once that subscriber has disposed.
 */
package app.anim.load

import com.airbnb.lottie.LottieComposition
import com.airbnb.lottie.LottieCompositionFactory
import com.airbnb.lottie.LottieListener
import com.app.common.core.base.di.ComponentHolder
import io.reactivex.rxjava3.android.MainThreadDisposable
import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.core.Observer

class AnimLoadObservable constructor(val anim: LottieAnim) : Observable<LottieComposition>() {

    override fun subscribeActual(observer: Observer<in LottieComposition>) {
        val o = AnimLoadDisposable(observer)
        // onSubscribe must come before run so the observer can dispose before any result arrives.
        observer.onSubscribe(o)
        o.run()
    }

    inner class AnimLoadDisposable(observer: Observer<in LottieComposition>) :
        MainThreadDisposable(), Runnable {

        val downstream: Observer<in LottieComposition> = observer
        val resultCallback: LottieListener<LottieComposition> =
            object : LottieListener<LottieComposition> {
                override fun onResult(o: LottieComposition?) {
                    when {
                        o == null -> {
                            // 获取到的动画信息为空
                            if (!isDisposed()) {
                                // A null result ends the stream with an error only; no onNext or
                                // onComplete follows it.
                                downstream.onError(NullPointerException("load null anim"))
                            }
                        }
                        else -> {
                            if (!isDisposed()) {
                                downstream.onNext(o)
                                downstream.onComplete()
                            }
                        }
                    }
                }
            }

        override fun run() {
            val appComponent = ComponentHolder.baseAppComponent
            val animLoader = LottieCompositionFactory.fromAsset(appComponent.cacheDir(), anim.name)
            // The listener stays registered after disposal, and late results are dropped by the
            // isDisposed checks.
            animLoader.addListener(resultCallback)
        }

        override fun onDispose() {
            // 暂时没有关闭的资源
        }
    }
}
