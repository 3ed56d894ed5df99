/*
 * Shows a consent dialog sized to 80% of the screen width, with agree and disagree buttons and a
 * vertical list of permission rows. onCreateBinding inflates the layout and wires both buttons;
 * each logs an event, passes its button constant to dispatchResult and then dismisses the dialog.
 * onActivityCreated runs after the binding exists, fills the view model's label and hint texts,
 * builds PermissionItem rows and hands them to a PermissionAdapter. The view model is scoped to
 * the host activity, so other fragments of that activity share the same instance.
 */
package app.ui.tab.model

import android.content.Context
import android.content.DialogInterface
import android.os.Bundle
import android.text.method.LinkMovementMethod
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.databinding.ViewDataBinding
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import kotlin.math.roundToInt

import o00OOO0O.o0oooOo0.ooOOoO0_2

import app.client.main.R
import app.prefs.KeyValueStore
import app.client.main.databinding.PermissionItemBinding
import app.client.main.databinding.WelcomeBinding
import app.common.lib.core.base.adapter.BaseBindingAdapter
import app.common.lib.core.base.adapter.BaseBindingViewHolder
import app.common.lib.core.base.util.ComponentHolder
import app.common.lib.core.base.util.ScreenMetrics
import app.common.lib.core.dialog.BaseDialog
import app.common.lib.core.storage.prefs.LockSettings
import app.cache.debug.EventDispatcher
import app.sdk.core.base.info.AppInfo
import app.integration.bridge.ProviderFacade
import app.support.text.codec.core.StringCodec

/**
 * Welcome
 * Consent dialog
 */

class WelcomeDialog : BaseDialog() {
    /**
     * Example: a 1080 px wide screen gives 1080 * 0.8 = 864 px, and a 1081 px screen gives 864.8,
     * which roundToInt rounds to 865.
     */
    override fun getDialogWidth(): Int {
        return (ScreenMetrics.getScreenWidth() * 0.8f).roundToInt()
    }

    companion object

    class PermissionViewHolder(itemBinding: PermissionItemBinding) :
        BaseBindingViewHolder(itemBinding) {
        /**
         * The cast throws ClassCastException if the adapter ever passes an object that is not a
         * PermissionItem.
         */
        override fun bindItem(obj: Any?, i: Int) {
            val item = obj as PermissionItem
            bind(item)
        }

        /**
         * executePendingBindings applies the item at once, so a recycled row does not briefly show
         * the previous item's data.
         */
        fun bind(item: PermissionItem) {
            (binding as PermissionItemBinding).setItem(item)
            (binding as PermissionItemBinding).executePendingBindings()
        }
    }

    class PermissionAdapter(context: Context, data: List<PermissionItem>?) :
        BaseBindingAdapter<PermissionViewHolder, PermissionItem>(context, data) {
        override fun onCreateViewHolder(group: ViewGroup, i: Int): PermissionViewHolder {
            return PermissionViewHolder(
                PermissionItemBinding.inflate(
                    layoutInflater,
                    group, false
                )
            )
        }

        /**
         * getItem can return null, and such a row keeps whatever the holder last displayed.
         */
        override fun onBindViewHolder(viewHolder: PermissionViewHolder, i: Int) {
            val item = getItem(i)
            if (item != null) {
                viewHolder.bind(item)
            }
        }
    }

    /**
     * Set only in onCreateBinding; onActivityCreated relies on that call having happened first,
     * otherwise it throws UninitializedPropertyAccessException.
     */
    lateinit var binding: WelcomeBinding
    override fun onCreateBinding(layoutInflater: LayoutInflater, viewGroup: ViewGroup?): ViewDataBinding {
        val from = WelcomeBinding.inflate(layoutInflater, viewGroup, false)
        binding = from
        binding.btnAgree.setOnClickListener(object : View.OnClickListener {
            override fun onClick(v: View) {
                // 同意
                EventDispatcher.onEvent(StringCodec.decode(byteArrayOf(), 63))
                dispatchResult(DialogInterface.BUTTON_POSITIVE)
                // A single timestamp is written to both stores, so KeyValueStore and LockSettings
                // hold the same start time.
                val nt = System.currentTimeMillis()
                KeyValueStore.getInstance().setStartTime(nt)
                LockSettings.INSTANCE.putLong(StringCodec.decode(byteArrayOf(), 113), nt)
                ProviderFacade.INSTANCE.reset()
                // dismissAllowingStateLoss lets the dialog close even after the host has saved its
                // instance state, where plain dismiss would throw.
                dismissAllowingStateLoss()
            }
        })
        binding.btnDisagree.setOnClickListener(object : View.OnClickListener {
            override fun onClick(v: View?) {
                // 不同意
                EventDispatcher.onEvent(ooOOoO0_2.oOOooo00(byteArrayOf(), 127))
                dispatchResult(DialogInterface.BUTTON_NEGATIVE)
                dismissAllowingStateLoss()
            }
        })
        return this.binding
    }

    override fun onActivityCreated(bundle: Bundle?) {
        super.onActivityCreated(bundle)
        EventDispatcher.onEvent(StringCodec.decode(byteArrayOf(), 72))
        binding.setViewModel(viewModel)
        val value = viewModel
        // The label is a decoded prefix followed directly by AppInfo.getSummary(), with no
        // separator added here.
        value.labelText.setValue(ooOOoO0_2.oOOooo00(byteArrayOf(), 117) + AppInfo.getSummary())
        val text = ComponentHolder.baseAppComponent.application().getText(R.string.open_welcome_continue_hint2)
        val builder = value.buildSpannable(text)
        value.hintText.setValue(builder)
        // Without LinkMovementMethod, clickable spans in the hint would render but not react to
        // taps.
        binding.tvHint.setMovementMethod(LinkMovementMethod.getInstance())
        // the permission type strings are encoded and not recoverable here
        val permTypes = arrayOf<String>()
        // The capacity of 2 matches the two iterations of the loop below.
        val arrayList = ArrayList<PermissionItem>(2)
        for (index in 0 until 2) {
            val i = permTypes[index]
            val application = ComponentHolder.baseAppComponent.application()
            var permissionItem: PermissionItem
            // Every branch adds exactly one item, so the list gets one row per loop index. A type
            // that matches none of the decoded strings still gets a row, with icon 0 and empty
            // name and description.
            when (i) {
                ooOOoO0_2.oOOooo00(byteArrayOf(), 248) -> {
                    permissionItem = PermissionItem(
                        R.drawable.open__icon_sheb,
                        application.getString(R.string.open_perm_name_shebei),
                        application.getString(R.string.open_perm_desc_shebei),
                        i
                    )
                    arrayList.add(permissionItem)
                }
                StringCodec.decode(byteArrayOf(), 242) -> {
                    permissionItem = PermissionItem(
                        R.drawable.open__icon_map,
                        application.getString(R.string.open_perm_name_weizhi),
                        application.getString(R.string.open_perm_desc_weizhi),
                        i
                    )
                    arrayList.add(permissionItem)
                }
                ooOOoO0_2.oOOooo00(byteArrayOf(), 93) -> {
                    permissionItem = PermissionItem(
                        R.drawable.open__icon_cunchu,
                        application.getString(R.string.open_perm_name_cunchu),
                        application.getString(R.string.open_perm_desc_cunchu),
                        i
                    )
                    arrayList.add(permissionItem)
                }
                else -> {
                    permissionItem = PermissionItem(0, "", "", i)
                    arrayList.add(permissionItem)
                }
            }
        }
        binding.rvPermissions.setLayoutManager(
            LinearLayoutManager(
                requireContext(),
                RecyclerView.VERTICAL, false
            )
        )
        // toList hands the adapter a separate read-only list rather than the mutable ArrayList
        // built above.
        binding.rvPermissions.setAdapter(
            PermissionAdapter(
                requireContext(),
                arrayList.toList()
            )
        )
    }

    override fun onCreate(bundle: Bundle?) {
        super.onCreate(bundle)
        // With isCancelable false, the back button and outside touches do not dismiss the dialog,
        // so it closes only through the two buttons.
        isCancelable = false
    }

    /**
     * The lazy initializer calls requireActivity, so its first access must happen while the
     * fragment is attached. NewInstanceFactory needs WelcomeTextViewModel to have a public
     * no-argument constructor.
     */
    private val viewModel by lazy {
        ViewModelProvider(requireActivity(), ViewModelProvider.NewInstanceFactory()).get(
            WelcomeTextViewModel::class.java
        )
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }
}
