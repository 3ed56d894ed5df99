package app.base.ui.common.core.graphics.drawable

typealias GuideBackgroundDrawable = app.base.framework.ui.core.widget.drawable.GuideBackgroundDrawable
