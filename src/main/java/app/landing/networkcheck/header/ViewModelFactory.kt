package app.landing.networkcheck.header

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import app.scenes.ads.loading.ScenesViewModel
import app.scenes.ads.loading.ScenesViewModelFactory

/** The network check page's factory: its LAN scan model and the scene page's model. */
class ViewModelFactory : ViewModelProvider.Factory {
    override fun <T : ViewModel> create(modelClass: Class<T>): T =
        if (modelClass.isAssignableFrom(ScenesViewModel::class.java)) {
            ScenesViewModelFactory().create(modelClass)
        } else {
            NetworkCheckViewModelFactory().create(modelClass)
        }
}
