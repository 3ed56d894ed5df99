/*
 * Hosts the image-clean screen. It gets a CleanStatsViewModel shared with its activity and watches
 * the shared selected-files list so the button state follows it. It embeds a CyleLorFragment into
 * its container and wires the select-all and delete buttons to their click listeners. The
 * companion accessors hand the model and binding to helper classes, such as ImgCleanEmptyObserver,
 * which reach mBinding only through them.
 */
package app.clean.ui

import androidx.fragment.app.FragmentTransaction
import androidx.lifecycle.ViewModelProvider
import app.clean.cleanup.R
import app.clean.cleanup.databinding.CleanupFragmentImgCleanBinding
import app.ui.base.BaseFragment
import app.selection.SelectionManager
import app.ui.helper.TabDialogHelper
import ooOOoO0.oOooooO.oo00o000.model.CleanStatsViewModel
import app.gallery.remove.RemoveManager
import com.vellafen.module.cyleLor.ImgCleanClickListener
import o00OOO0O.o0oooOo0.ooOOoO0_2
import java.util.ArrayList

class ImgCleanFragment : BaseFragment<CleanupFragmentImgCleanBinding, CleanStatsViewModel>() {
    override fun getViewModel(): CleanStatsViewModel {
        // Scoping the provider to requireActivity() means every fragment of the same activity that
        // asks for CleanStatsViewModel receives the same instance.
        return ViewModelProvider(requireActivity(), CleanStatsViewModel.Factory())
                .get(CleanStatsViewModel::class.java)
    }

    override fun getLayoutId(): Int {
        return R.layout.cleanup_fragment_img_clean
    }

    var allSelected: Runnable? = null
    var listState: RemoveManager? = null
    var adapter: TabDialogHelper? = null
    override fun initData() {
        listState = RemoveManager()
        // The fragment is the lifecycle owner, so the observer only gets updates while the
        // fragment is started and is removed when it is destroyed.
        SelectionManager.instance.selectedFiles
                .observe(this, ImgCleanEmptyObserver(this))
    }

    override fun initView() {
        val typeList = ArrayList<Int>()
        typeList.add(1)
        val fragment = CyleLorFragment.newInstance(typeList, true, ooOOoO0_2.oOOooo00(byteArrayOf(), 202))
        // This is the activity's fragment manager, not childFragmentManager. The embedded fragment
        // therefore belongs to the activity even though it fills this fragment's container.
        val childManager = requireActivity().supportFragmentManager
        val transactor: FragmentTransaction = childManager.beginTransaction()
        transactor.replace(R.id.fra_container, fragment)
        transactor.commit()
        mBinding.selectAllButton.setOnClickListener(SelectionClickListener(this))
        mBinding.deleteButton.setOnClickListener(ImgCleanClickListener(this))
    }

    companion object {
        @JvmStatic
        fun model(fragment: ImgCleanFragment) = fragment.mModel

        @JvmStatic
        fun binding(fragment: ImgCleanFragment) = fragment.mBinding
    }
}
