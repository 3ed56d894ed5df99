/*
 * Builds a row of three TextViews, named first, second and end, each styled from its own group of
 * QueueTextView attributes for text, color, size and style. The init block reads every attribute,
 * then creates and styles each child. It adds them in that order, so they lay out left to right
 * under LinearLayout's default horizontal orientation.
 */
package com.vellafen.baselib.view.textView

import android.annotation.SuppressLint
import android.content.Context
import android.graphics.Typeface
import android.widget.LinearLayout
import android.widget.TextView
import com.vellafen.baselib.R

@SuppressLint("Recycle")
class QueueTextView(context: Context) : LinearLayout(context, null, 0) {
    /**
     * All three children are assigned in init and exposed, so callers can change their text or
     * styling after construction.
     */
    lateinit var firstTextView: TextView
    lateinit var secondTextView: TextView
    lateinit var endTextView: TextView

    init {
        // With a null AttributeSet, values come only from the context's theme, and any attribute
        // it lacks falls back to the defaults given below.
        val typedArray = context.obtainStyledAttributes(null, R.styleable.QueueTextView)
        val f_textColor = typedArray.getColor(
            R.styleable.QueueTextView_first_textColor,
            resources.getColor(R.color.black)
        )
        // getString yields null when the attribute is unset, which leaves this TextView empty.
        val f_text = typedArray.getString(R.styleable.QueueTextView_first_text)
        val f_textSize = typedArray.getDimension(R.styleable.QueueTextView_first_textSize, 16f)
        // Style 0 is normal; setTypeface later applies any bold or italic flags to
        // Typeface.DEFAULT.
        val f_textStyle = typedArray.getInt(R.styleable.QueueTextView_first_textStyle, 0)
        val s_textColor = typedArray.getColor(
            R.styleable.QueueTextView_second_textColor,
            resources.getColor(R.color.black)
        )
        val s_text = typedArray.getString(R.styleable.QueueTextView_second_text)
        val s_textSize = typedArray.getDimension(R.styleable.QueueTextView_second_textSize, 16f)
        val s_textStyle = typedArray.getInt(R.styleable.QueueTextView_second_textStyle, 0)
        val e_textColor = typedArray.getColor(
            R.styleable.QueueTextView_end_textColor,
            resources.getColor(R.color.black)
        )
        val e_text = typedArray.getString(R.styleable.QueueTextView_end_text)
        val e_textSize = typedArray.getDimension(R.styleable.QueueTextView_end_textSize, 16f)
        val e_textStyle = typedArray.getInt(R.styleable.QueueTextView_end_textStyle, 0)
        firstTextView = TextView(context)
        firstTextView.text = f_text
        firstTextView.setTextColor(f_textColor)
        firstTextView.textSize = f_textSize
        firstTextView.setTypeface(Typeface.DEFAULT, f_textStyle)
        secondTextView = TextView(context)
        secondTextView.text = s_text
        secondTextView.setTextColor(s_textColor)
        secondTextView.textSize = s_textSize
        secondTextView.setTypeface(Typeface.DEFAULT, s_textStyle)
        endTextView = TextView(context)
        endTextView.text = e_text
        endTextView.setTextColor(e_textColor)
        endTextView.textSize = e_textSize
        endTextView.setTypeface(Typeface.DEFAULT, e_textStyle)
        // Insertion order fixes the visual order: first, second, then end.
        addView(firstTextView)
        addView(secondTextView)
        addView(endTextView)
    }


}
