package app.base.holder

import android.app.Application
import app.base.component.AppComponent

/** Holds the app-wide [AppComponent]; the Application sets it at start through [install]. */
object ComponentHolder {

    lateinit var baseAppComponent: AppComponent

    @JvmStatic
    fun install(application: Application) {
        baseAppComponent = AppComponent(application)
    }
}
