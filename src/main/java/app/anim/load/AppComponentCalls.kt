// The name AnimLoadObservable asks the app component for the context its Lottie assets load from.
package app.anim.load

import android.content.Context
import app.base.component.AppComponent

internal fun AppComponent.cacheDir(): Context = provideApp()
