package com.mc.cpyr.lib_common.dialog.vest

import com.mc.cpyr.lib_common.widgets.CashProgressLayout

// The cash progress widget's amount and maximum as properties, the form the vest dialogs write them in.
var CashProgressLayout.mMoney: Float
    get() = getMMoney()
    set(value) = setMMoney(value)

var CashProgressLayout.mMax: Int
    get() = getMMax()
    set(value) = setMMax(value)
