/*
 * Shows a permission guide screen from the layout that BaseLoadingActivity is given, and tapping
 * its empty view through throttleClicks finishes the activity.
 */
package app.permission

import android.os.Bundle
import android.view.View
import app.permission.request.throttleClicks
import app.permission.res.R
import app.ui.loading.BaseLoadingActivity

class PermissionGuideActivity : BaseLoadingActivity() {
    private lateinit var emptyView: View

    override fun initViews() {
        emptyView = findViewById(R.id.permission_guide_empty_view)

        emptyView.throttleClicks {
            finish()
        }
    }

    /**
     * The starting bundle is ignored.
     */
    override fun onInitBundle(bundle: Bundle?) {}

    override val layoutId: Int
        get() = R.layout.data_activity_permission_guide
}
