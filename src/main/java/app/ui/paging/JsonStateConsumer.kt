/*
 * Restores page state from a saved JSON string, choosing between the parsed award and the
 * defaults, and sets the page size along with it.
 */
package app.ui.paging

import app.lottery.anim.DateUtils
import app.lottery.model.LotteryAward
import app.framework.core.base.di.holder.ComponentHolder
import io.reactivex.rxjava3.functions.Consumer

class JsonStateConsumer<T>(val viewModel: PageViewModel) : Consumer<String> {
    override fun accept(json: String) {
        if (json.isNotEmpty()) {
            val appComponent = ComponentHolder.baseAppComponent
            val findStateBean = appComponent.gson.fromJson(json, LotteryAward::class.java)
            // A saved award from another day is discarded, so the state resets daily; both reset
            // branches set the page size to 30.
            if (DateUtils.isDifferentDay(findStateBean.time)) {
                viewModel.pageState.value = viewModel.defaultState()
                viewModel.pageSize.value = 30
            } else {
                viewModel.pageState.value = findStateBean
                viewModel.pageSize.value = findStateBean.pageCount
            }
        } else {
            viewModel.pageState.value = viewModel.defaultState()
            viewModel.pageSize.value = 30
        }
    }
}
