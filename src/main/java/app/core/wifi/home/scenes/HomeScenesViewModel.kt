package app.core.wifi.home.scenes

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import app.core.data.main.entity.HomeData
import app.core.feature.wifi.status.WifiStatus
import app.home.data.HomeMenuRepository
import app.ui.base.BaseViewModel
import app.util.ScopeLauncher
import home.data.impl.HomeDataImpl
import kotlinx.coroutines.Job

/**
 * The Wi-Fi home page's data: the home menu's sections (the banner takes the first, the hot grid the
 * home page's function list) and the Wi-Fi state for the status card.
 */
class HomeScenesViewModel(private val repository: HomeMenuRepository) : BaseViewModel() {

    val homeData = MutableLiveData<HomeData>()

    init {
        refresh()
    }

    fun refresh(): Job = ScopeLauncher.launchOn(this) {
        val sections = repository.getHomeMenuData()
        homeData.postValue(HomeData(sections.primary, sections.quaternary, WifiStatus.current()))
    }
}

class HomeScenesViewModelFactory : ViewModelProvider.Factory {
    @Suppress("UNCHECKED_CAST")
    override fun <T : ViewModel> create(modelClass: Class<T>): T {
        require(modelClass.isAssignableFrom(HomeScenesViewModel::class.java)) { modelClass.name }
        return HomeScenesViewModel(HomeMenuRepository(HomeDataImpl())) as T
    }
}
