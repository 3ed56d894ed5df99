/*
 * Shows a task list bound to an activity-scoped view model, and connects that view model's live
 * data to observer classes that update the status text, the list and single rows. The view model
 * and adapter are lazy, so each is created on first access; TaskListObserver later replaces the
 * adapter's items. pendingCallback holds one action waiting for a boolean result, which
 * BooleanResultObserver runs and then clears. All setup happens in onFirstVisible, which registers
 * the observers against the view lifecycle.
 */
package app.scenes.task

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import app.adapt.model.ActionCallback
import app.base.BaseFragment
import app.cache.debug.EventDispatcher
import app.feed.ui.LayoutIds
import app.feed.ui.databinding.SceneTaskBinding
import app.ads.polling.PermissionRequestController
import app.scenes.adapter.TaskSceneAdapter
import app.strings.ByteStringDecoder
import app.strings.xorcipher.StringDecoder
import app.tasks.TaskItem
import com.drakeet.multitype.MultiTypeAdapter

class SceneTaskFragment : BaseFragment<SceneTaskBinding>() {

    companion object {
        private val TAG = StringDecoder.decodeString(
            byteArrayOf(), 254
        )
    }

    /**
     * Scoped to the activity, so other fragments of the same activity share this instance.
     */
    val viewModel: PermissionRequestController by lazy {
        ViewModelProvider(requireActivity()).get(PermissionRequestController::class.java)
    }

    val adapter: MultiTypeAdapter by lazy {
        MultiTypeAdapter().apply { register(TaskItem::class, TaskSceneAdapter()) }
    }

    /**
     * Set before a result arrives; while it is null, an incoming result runs nothing.
     */
    var pendingCallback: ActionCallback<Fragment, Boolean>? = null

    override fun createBinding(
        inflater: LayoutInflater,
        container: ViewGroup?
    ): SceneTaskBinding {
        // attachToParent is false because the fragment manager attaches the returned view itself.
        return DataBindingUtil.inflate(
            inflater,
            LayoutIds.nf_fragment_scenes_task,
            container,
            false,
            null
        )
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    override fun onFirstVisible() {
        super.onFirstVisible()

        // Undo the chained XOR encoding of the event name
        val eventBytes = byteArrayOf()
        // Runs from the end down, so each byte is XORed with its predecessor while that
        // predecessor is still encoded; the first byte then takes a fixed key.
        for (i in eventBytes.size - 1 downTo 1) {
            eventBytes[i] = (eventBytes[i].toInt() xor eventBytes[i - 1].toInt()).toByte()
        }
        eventBytes[0] = (eventBytes[0].toInt() xor 1).toByte()
        EventDispatcher.dispatchEvent(String(eventBytes, Charsets.UTF_8), viewModel.stateParams)

        binding.statusText.text = buildString {
            val prefixBytes = byteArrayOf()
            for (i in 23 downTo 1) {
                prefixBytes[i] = (prefixBytes[i].toInt() xor prefixBytes[i - 1].toInt()).toByte()
            }
            prefixBytes[0] = (prefixBytes[0].toInt() xor 138).toByte()
            append(String(prefixBytes, Charsets.UTF_8))
            append(ByteStringDecoder.decode(byteArrayOf(), 15))
        }

        val goalObserver = BooleanResultObserver<kotlin.Any>(this)
        viewModel.bind(goalObserver)

        binding.recyclerView.layoutManager = LinearLayoutManager(requireContext())

        viewModel.granted.observe(viewLifecycleOwner, StatusTextObserver(this))
        viewModel.pendingEvents.observe(viewLifecycleOwner, TaskListObserver(this))
        viewModel.attempts.observe(viewLifecycleOwner, ItemCountObserver(this))
    }
}
