package ads.ui.widget.common.view.shape.drawable

typealias GuideBackgroundDrawable = app.base.framework.ui.core.widget.drawable.GuideBackgroundDrawable
