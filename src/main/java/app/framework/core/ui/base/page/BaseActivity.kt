package app.framework.core.ui.base.page

import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity

/**
 * Page activity: onCreate runs [initState] with the saved state, then [initPage]. Also the back
 * and close actions that fragments call on their host.
 */
open class BaseActivity : AppCompatActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        initState(savedInstanceState)
        initPage()
    }

    open fun initState(savedInstanceState: Bundle?) {}

    open fun initPage() {}

    /** Back navigation as the system back key does it (fragments' callbacks first). */
    open fun navigateBack() = onBackPressedDispatcher.onBackPressed()

    fun goBack() = navigateBack()

    open fun closePage() = finish()

    fun closeActivity() = closePage()

    fun finishPage() = closePage()

    fun finishTask() = finishAndRemoveTask()
}
