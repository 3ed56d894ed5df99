package app.cleanup.res

import cn.hpkandroidsma.glactsio.R

// The app's resource ids under this name.
object Layouts {
    const val cleanup_app_manager_spiner = R.layout.cleanup_app_manager_spiner
    const val simple_spinner_dropdown_item = android.R.layout.simple_spinner_dropdown_item
    const val simple_spinner_item = android.R.layout.simple_spinner_item
}
