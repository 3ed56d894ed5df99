package app.ui.dialog

import android.content.Context
import app.permission.request.RouteNavigator
import com.alibaba.android.arouter.facade.Postcard

/** Opens the routed page [path] in the app's page container; [callback] fills in its arguments. */
object DialogLauncher {
    fun showDialog(context: Context, path: String, callback: (Postcard) -> Unit) =
        RouteNavigator.navigateWithCallback(context, path, callback)
}
