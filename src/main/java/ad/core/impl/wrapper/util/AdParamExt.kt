package ad.core.impl.wrapper.util

typealias AdParamExt = app.ad.core.vendor.helper.AdHelper
