package core.res

import androidx.annotation.DrawableRes

/** A drawable resource id kept as a value, so a layout choice can be passed on and read back by [id]. */
class ResourceId(@DrawableRes val id: Int)
