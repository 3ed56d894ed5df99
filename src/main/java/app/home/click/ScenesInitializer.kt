package app.home.click

import app.data.records.UpdateInfo
import app.home.data.HomeMenuRepository
import app.home.viewmodel.HomeViewModel
import app.util.ScopeLauncher
import androidx.recyclerview.widget.RecyclerView

/** The home scenes' view model: loads the home menu sections at once and records taps on their items. */
class ScenesInitializer(repository: HomeMenuRepository) : HomeViewModel(repository) {

    init {
        ScopeLauncher.launchOn(this) { loadConfig() }
    }

    fun onItemClick(target: RecyclerView.Adapter<*>, position: Int, item: UpdateInfo) = updateItem(target, position, item)
}
