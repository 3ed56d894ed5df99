package app.common.lib.base.core.view.drawable

typealias SpaceDrawable = com.base.core.lib.common.widget.drawable.SpaceDrawable
