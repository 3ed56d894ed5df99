/*
 * Handles a tab's load result. When the result's data is a Fragment, it hides the status layout
 * and shows that fragment in the tab's container. Otherwise it resets the container, hides the
 * loading view and shows the result's message.
 */
package app.about.tab

import android.view.View
import androidx.fragment.app.Fragment
import app.adapt.model.ApiResult
import app.adapt.model.Callback2
import app.assets.FragmentLogger
import app.databinding.TabContainerBinding

/**
 * 实现 Consumer<ApiResult>
 */
class TabResultConsumer<T>(private val tabInfo: BaseTabFragment) : Callback2<Any> {
	
	override fun accept(result: Any) {
		// Throws ClassCastException if the result is not an ApiResult.
		result as ApiResult<*>
		val childFragment = result.data as Fragment?
		
		if (childFragment != null) {
			// 隐藏状态布局
			(tabInfo.binding as TabContainerBinding).statusLayout.setVisibility(View.GONE)
			
			// 显示 Fragment
			FragmentLogger.showFragment(
				tabInfo.childFragmentManager,
				childFragment,
				(tabInfo.binding as TabContainerBinding).fragmentContainer.id,
				""
			)
		} else {
			// 如果加载失败，显示错误信息
			tabInfo.setupTabContainer()
			(tabInfo.binding as TabContainerBinding).loadingView.setVisibility(View.GONE)
			(tabInfo.binding as TabContainerBinding).messageText.text = result.message ?: ""
		}
	}
}
