/*
 * Exposes the Application, its context and resources, fetched on each read from ComponentHolder's
 * base component, and finds a FragmentActivity behind a Context.
 */
package app.context

import android.app.Application
import android.content.Context
import android.content.ContextWrapper
import android.content.res.Resources

import androidx.fragment.app.FragmentActivity

import app.base.framework.android.di.holder.ComponentHolder

object AppContext {
    val appContext: Context get() = application.applicationContext
    val application: Application get() = ComponentHolder.baseAppComponent.application()

    /**
     * Checks one wrapper level only, so an activity wrapped twice yields null.
     */
    fun asFragmentActivity(context: Context): FragmentActivity? {
        if(context is FragmentActivity)
            return context
        if(context is ContextWrapper) {
            val baseContext = context.baseContext
            if(baseContext is FragmentActivity)
                return baseContext
        }
        return null
    }

    val resources2: Resources get() = application.resources
}
