// The point page's item clicks: the Fix button of each issue goes to ConnectingStateHolder.
package app.cleanup.point.menu

import app.data.records.TypeName
import app.ui.loading.ItemAdapter
import com.vellafen.module.cleanup.ui.point.PointFragment

class MenuHolder(val fragment: PointFragment)

class MenuItemClickListener(fragment: PointFragment) :
    ItemAdapter.OnItemClickListener<TypeName> by ConnectingStateHolder(MenuHolder(fragment))
