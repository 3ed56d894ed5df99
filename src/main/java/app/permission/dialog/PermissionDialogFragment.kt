/*
 * Shows a dialog with a title, a subtitle and two buttons, each wired to a listener that writes to
 * KvStore and dismisses. newInstance packs the title and subtitle into the arguments Bundle, and
 * onCreateView reads them back into the inflated binding. show() must run first with a non-null
 * key and value: it keeps the key for the listeners, writes the value to KvStore, then shows the
 * dialog.
 */
package app.permission.dialog

import android.graphics.drawable.Drawable
import android.os.Bundle
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import app.base.framework.ui.core.di.ComponentHolder
import app.base.framework.ui.core.widget.drawable.GuideBackgroundDrawable
import app.base.framework.ui.dialog.BaseDialogFragment
import app.guard.reflect.resources.ResourcesAccess
import app.scenes.permission.R
import app.ui.binding.PermissionDialogBinding
import ooOOoO0.oOooooO.oo00OO0o.prefs.KvStore
import lib.crypto.XorCipher
import androidx.fragment.app.FragmentManager

class PermissionDialogFragment : BaseDialogFragment() {

    companion object Factory {

        init {
            // The decoded values are not used.
            XorCipher.decodeString(byteArrayOf(), 230)
            XorCipher.decodeString(byteArrayOf(), 217)
        }

        /**
         * The title and subtitle are kept in the arguments so that a recreated fragment can read
         * them again.
         */
        fun newInstance(title: String, subtitle: String): PermissionDialogFragment {
            val args = Bundle()
            args.putString(XorCipher.decodeString(byteArrayOf(), 169), title)
            args.putString(XorCipher.decodeString(byteArrayOf(), 253), subtitle)

            val fragment = PermissionDialogFragment()
            fragment.arguments = args
            return fragment
        }
    }

    /**
     * Assigned in onCreateView; reading it earlier throws UninitializedPropertyAccessException.
     */
    lateinit var binding: PermissionDialogBinding

    /**
     * Set by show() and read by both click listeners; they use !!, so a null here makes a button
     * click throw.
     */
    @JvmField
    var key: String? = ""

    /**
     * For example, density 2.0 gives 361 * 2.0 + 0.5 = 722.5, which truncates to 722 px.
     */
    override fun getExpandedHeight(): Int {
        val resources = ComponentHolder.baseAppComponent.context().resources
        // dp to px, rounded
        return (ResourcesAccess.getDisplayMetrics(byteArrayOf(), 168, resources).density * 361.0f + 0.5f).toInt()
    }

    /**
     * For example, density 3.0 gives 311 * 3.0 + 0.5 = 933.5, which truncates to 933 px.
     */
    override fun getCollapsedHeight(): Int {
        val resources = ComponentHolder.baseAppComponent.context().resources
        // dp to px, rounded
        return (ResourcesAccess.getDisplayMetrics(byteArrayOf(), 168, resources).density * 311.0f + 0.5f).toInt()
    }

    override fun getBackground(): Drawable? {
        return GuideBackgroundDrawable(context, 0)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?): ViewDataBinding {
        binding =
            DataBindingUtil.inflate(inflater, R.layout.scenes_permission_dialog, container, false, null)

        // If an argument is missing, the text from the layout stays unchanged.
        arguments?.getString(XorCipher.decodeString(byteArrayOf(), 50))?.let {
            binding.titleText.text = it
        }
        arguments?.getString(XorCipher.decodeString(byteArrayOf(), 205))?.let {
            binding.subtitleText.text = it
        }

        // Each listener holds this fragment so it can read key and call dismiss().
        binding.allowButton.setOnClickListener(AllowClickListener(this))
        binding.confirmButton.setOnClickListener(ConfirmClickListener(this))

        return binding
    }


    override fun onDestroyView() {
        super.onDestroyView()
    }

    /**
     * The value is written to KvStore before the dialog appears, and the !! makes a null key or
     * value throw before it is shown.
     */
    fun show(host: FragmentManager, key: String?, value: String?) {
        this.key = key
        KvStore.putAndSync(key!!, value!!)

        super.show(host, XorCipher.decodeString(byteArrayOf(), 249))
    }

}
