package app.base.component

import android.app.Application
import android.content.Context
import cn.hpkandroidsma.glactsio.R
import com.google.gson.Gson

/** The app-wide component: the Application and the shared services, set at start in ComponentHolder. */
class AppComponent(private val app: Application) {

    val application: Application get() = app

    fun application(): Application = app

    fun component(): Application = app

    fun provideApp(): Application = app

    @get:JvmName("contextValue")
    val context: Context get() = app

    fun context(): Context = app

    fun getContext(): Context = app

    fun provideContext(): Context = app

    val appContext: Context get() = app.applicationContext

    fun appContext(): Context = app.applicationContext

    fun applicationContext(): Context = app.applicationContext

    val gson: Gson by lazy { Gson() }

    fun gson(): Gson = gson

    /** The app's theme colour resource (the green of its bars and links). */
    fun themeColor(): Int = R.color.colorStatusBar
}
