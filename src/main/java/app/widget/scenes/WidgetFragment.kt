/*
 * Scene fragment with layout resource 0 that runs WidgetSetupLambda in a coroutine once its
 * activity exists. The lambda may set pendingRefresh, after which every resume calls showDialog.
 * showDialog sets the button observer state to -2 and passes this fragment to an ooO00ooO built on
 * the parent fragment manager.
 */
package app.widget.scenes

import android.os.Bundle
import app.ui.scene.base.BaseSceneFragment
import com.dn.vi.app.scaffold.BtnInterfaceObserver
import java.util.concurrent.atomic.AtomicBoolean
import kotlinx.coroutines.launch
import o00OOO0O.oo00OO0o.oOo000oo.ooO00ooO
import O0O0O0O.ooO00ooO.o0ooO0OO

class WidgetFragment : BaseSceneFragment() {
    /**
     * Set only by WidgetSetupLambda, when no widget was pinned at its first check.
     */
    val pendingRefresh = AtomicBoolean(false)

    val buttonObserver by lazy {
        BtnInterfaceObserver(this)
    }


    override fun initLayout() {
    }

    override fun getLayoutRes(): Int = 0

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        scope.launch(o0ooO0OO.ooO00ooO_4) {
            WidgetSetupLambda(this@WidgetFragment).invoke()
        }
    }

    override fun onResume() {
        super.onResume()
        if (pendingRefresh.get()) {
            showDialog()
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    fun showDialog() {
        buttonObserver.setState(-2)
        val transaction = ooO00ooO(parentFragmentManager)
        transaction.oo00o000(this)
        transaction.ooOOoO0()
    }

    companion object {
        private const val DEFAULT_CODE = 0
    }
}
