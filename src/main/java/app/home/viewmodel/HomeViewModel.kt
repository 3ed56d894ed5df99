/*
 * Publishes menu data into an observable section state and reacts to item updates. updateItem
 * stamps the update time and refreshes a pending row through the adapter. It then launches work
 * that picks a data-source action by the update's type, using lists from the state that loadConfig
 * publishes.
 */
package app.home.viewmodel

import androidx.recyclerview.widget.RecyclerView
import app.common.text.StringCodec
import app.data.records.ExtendedUpdateInfo
import app.data.records.ParcelData
import app.data.records.UpdateInfo
import app.device.headers.BooleanCallback
import app.guide.config.SectionState
import app.home.data.HomeMenuRepository
import app.ui.base.BaseViewModel
import app.util.ScopeLauncher
import o00OOO0O.oo0O0o00.o0OOooO0_2

open class HomeViewModel(private val repository: HomeMenuRepository) : BaseViewModel() {

    companion object {
        init {
            // Decoded once when the class loads; the result is not kept.
            StringCodec.decode(byteArrayOf(), 166)
        }
    }

    val repositoryLazy = lazy(HomeRepositoryFactory)
    val pagesLiveData = o0OOooO0_2<SectionState>()

    /**
     * This is open so subclasses can supply another repository, and both updateItem and loadConfig
     * go through it.
     */
    open fun getRepository(): HomeMenuRepository = repository

    internal val listener = object : BooleanCallback {
        override fun onResult(success: Boolean) { }
    }

    fun updateItem(
        adapter: RecyclerView.Adapter<*>,
        position: Int,
        updateInfo: UpdateInfo,
    ) {


        val updateTime = System.currentTimeMillis()

        updateInfo.setUpdateTime(updateTime)

        // The adapter is notified only when the pending flag is cleared, so rows that are not
        // pending are not redrawn.
        if (updateInfo.pending) {
            updateInfo.pending = false
            adapter.notifyItemChanged(position)
        }



        ScopeLauncher.launchOn(this) {

            // A ParcelData removes the quinary entries, an ExtendedUpdateInfo adds the secondary
            // items, and any other type deletes the primary items. A null state or a null list
            // ends the launched block with no action.
            when (updateInfo) {

                is ParcelData -> {
                    val state = pagesLiveData.oOo000oo() ?: return@launchOn
                    val items = state.quinary ?: return@launchOn

                    getRepository().dataSource.removeEntries(items)
                }

                is ExtendedUpdateInfo -> {
                    val state = pagesLiveData.oOo000oo() ?: return@launchOn
                    val items = state.secondary ?: return@launchOn

                    getRepository().dataSource.addItems(items)
                }

                else -> {
                    val state = pagesLiveData.oOo000oo() ?: return@launchOn
                    val items = state.primary ?: return@launchOn

                    getRepository().dataSource.deleteItems(items)
                }
            }
        }


    }

    /**
     * Suspends until the repository returns menu data, then hands it to pagesLiveData, where
     * updateItem later reads it.
     */
    suspend fun loadConfig() {
        val data = getRepository().getHomeMenuData()
        pagesLiveData.oooOO(data)
    }
}
