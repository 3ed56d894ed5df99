/*
 * Shows a scene group's name, optional id and its list of tagged actions, all read from a
 * ScenesViewModel held in the hosting activity's store. getViewModel finds or creates that model,
 * initView gives the list a vertical linear layout, and initObserver redraws the header and list
 * each time sceneData emits a non-null group. The observer casts mBinding and mModel, so both must
 * be set before the first emission.
 */
package app.scenes.task.fragment

import android.view.View

import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager

import app.common.adapter.TypedListAdapter
import app.main.scenes.R
import app.data.records.SceneGroup
import app.data.records.TaggedAction
import app.ui.binding.TaskFragmentBinding
import app.cleanup.adapter2.TaskAdapter
import app.scenes.ads.loading.ScenesViewModel
import app.scenes.ads.loading.ScenesViewModelFactory
import app.ui.base.page.BaseFragment
import app.ui.base.BaseViewModel

class TaskFragment : BaseFragment() {
    /**
     * Built on first use with TaskAdapter registered for TaggedAction rows, so every emission
     * reuses this one adapter.
     */
    val adapter by lazy { TypedListAdapter().apply { register(TaggedAction::class, TaskAdapter()) } }
    override fun getLayoutId(): Int {
        return R.layout.scenes_fragment_task
    }

    override fun getViewModel(): BaseViewModel {
        val activity = requireActivity()
        val factory: ViewModelProvider.Factory = ScenesViewModelFactory()
        // Using the activity's store lets every fragment of that activity that asks under the same
        // key share one instance.
        val viewModelStore = activity.viewModelStore
        val canonicalName = ScenesViewModel::class.java.canonicalName
            ?: throw IllegalArgumentException("Local and anonymous classes can not be ViewModels")
        // Same format as ViewModelProvider's default key.
        val key = "androidx.lifecycle.ViewModelProvider.DefaultKey:$canonicalName"
        var viewModel = viewModelStore.mMap[key]
        // isInstance is false for null, so a missing entry falls through to creation.
        if (ScenesViewModel::class.java.isInstance(viewModel)) {
            if (factory is ViewModelProvider.OnRequeryFactory) {
                factory.onRequery(viewModel!!)
            }
        } else {
            viewModel = if (factory is o00OOO0O.oo0O0o00.o0oOOooO.oOooooO) {
                factory.oOooooO(key, ScenesViewModel::class.java)
            } else {
                factory.create(ScenesViewModel::class.java)
            }
            // Clear any view model that was stored under the same key before
            viewModelStore.mMap.put(key, viewModel)?.onCleared()
        }
        return viewModel as ScenesViewModel
    }

    override fun initObserver() {
        super.initObserver()
        (mModel as ScenesViewModel).sceneData.observe(
            viewLifecycleOwner,
            object : Observer<SceneGroup?> {
                override fun onChanged(t: SceneGroup?) {
                    if (t != null) {
                        val targetIndex = DEFAULT_INDEX
                        (mBinding as TaskFragmentBinding).groupNameText.text = t.groupName
                        // An empty id hides the row; a non-empty one sets VISIBLE explicitly,
                        // because an earlier emission may have hidden it.
                        if (t.groupId.isEmpty()) {
                            (mBinding as TaskFragmentBinding).groupIdText.visibility = View.GONE
                        } else {
                            (mBinding as TaskFragmentBinding).groupIdText.text = t.groupId
                            (mBinding as TaskFragmentBinding).groupIdText.visibility = View.VISIBLE
                        }
                        val data = t.items
                        // The adapter is attached only on the first emission.
                        if ((mBinding as TaskFragmentBinding).taskList.adapter == null) {
                            (mBinding as TaskFragmentBinding).taskList.setAdapter(adapter)
                        }
                        // 使用通用适配器添加
                        adapter.setItems(data ?: emptyList())
                        // Null items give an empty list, so the list is cleared and fully redrawn
                        // rather than diffed.
                        adapter.notifyDataSetChanged()
                    }
                }
            })
    }

    override fun initView() {
        (mBinding as TaskFragmentBinding).taskList.layoutManager = LinearLayoutManager(context)
    }

    override fun initData() {
    }

    companion object {
        const val DEFAULT_INDEX = 0
    }
}
