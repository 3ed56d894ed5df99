/*
 * Shows a remaining-count label and an auto switch, taking both initial values from XML attributes
 * (defaults 50 and true). Property setters push each value into its child view. The first setter
 * calls run while attributes are read, before the child views are looked up, so their null-safe
 * calls do nothing. The self-assignments at the end of init run the setters again once the views
 * exist.
 */
package com.mc.cpyr.module_lottery.mvvm.view.widgets

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.widget.CompoundButton
import androidx.appcompat.widget.AppCompatTextView
import androidx.appcompat.widget.SwitchCompat
import androidx.constraintlayout.widget.ConstraintLayout
import com.mc.cpyr.module_lottery.R
import com.security.strings.codec.text.TextDecoder

class ResidueDegreeView
@JvmOverloads
constructor(context: Context, attr: AttributeSet? = null, defStyleAttr: Int = 0) : ConstraintLayout(context, attr, defStyleAttr) {
    // A negative value is stored but leaves the label unchanged. For example, -1 keeps the
    // previous text. Otherwise the label is a decoded prefix followed by the number.
    var autoNum = 50
        set(value) {
            field = value
            if (autoNum >= 0) degreeText?.text = "${TextDecoder.decode(byteArrayOf(), 213)}${autoNum}"
        }
    // Changing isChecked fires any OnCheckedChangeListener already set on the switch, if the state
    // actually changes.
    var autoLottery = true
        set(value) {
            field = value
            switchView?.isChecked = value
        }

    private var switchView: SwitchCompat? = null
    private var degreeText: AppCompatTextView? = null

    init {
        View.inflate(context, R.layout.lottery_view_residue_degree, this)
        // The typed array is recycled right after both reads, so it must not be used afterwards.
        context.obtainStyledAttributes(attr, R.styleable.ResidueDegreeView).apply {
            autoNum = getInt(R.styleable.ResidueDegreeView_exchange_lottery_num, 50)
            autoLottery = getBoolean(R.styleable.ResidueDegreeView_isAuto, true)
            recycle()
        }
        switchView = findViewById(R.id.residue_degree_sv)
        degreeText = findViewById(R.id.residue_degree_tv)
        // push the attribute values into the views found above
        autoNum = autoNum
        autoLottery = autoLottery
    }

    // Passing null removes the switch's current listener.
    fun setSwitchListener(listener: CompoundButton.OnCheckedChangeListener?) {
        switchView?.setOnCheckedChangeListener(listener)
    }
}
