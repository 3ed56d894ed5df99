/*
 * Shows a spinner filled with five decoded labels through an ArrayAdapter. The labels are added to
 * items before the adapter is built, so the adapter starts with all five. Touching the spinner
 * hides it, and any focus change shows it again. Selecting an item does nothing.
 */
package demo.spinner

import android.app.Activity
import android.os.Bundle
import android.view.MotionEvent
import android.view.View
import android.widget.AdapterView
import android.widget.ArrayAdapter
import android.widget.Spinner
import app.cleanup.res.Ids
import app.cleanup.res.Layouts
import app.strings.StringDecoder
import app.text.ByteStringDecoder

class SpinnerActivity : Activity() {

    @JvmField
    var spinner: Spinner? = null

    @JvmField
    var adapter: ArrayAdapter<String>? = null

    @JvmField
    val items: MutableList<String> = mutableListOf()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The layout must contain Ids.spinner1, or findViewById returns null and the !! calls
        // below throw.
        setContentView(Layouts.cleanup_app_manager_spiner)
        items.add(StringDecoder.decodeString(byteArrayOf(), 199))
        items.add(ByteStringDecoder.decode(byteArrayOf(), 76))
        items.add(StringDecoder.decodeString(byteArrayOf(), 37))
        items.add(ByteStringDecoder.decode(byteArrayOf(), 132))
        items.add(ByteStringDecoder.decode(byteArrayOf(), 162))
        spinner = findViewById<Spinner>(Ids.spinner1)
        // The adapter is built over the items list itself, so all five labels are already there
        // when it is attached.
        adapter = ArrayAdapter(this, Layouts.simple_spinner_item, items)
        adapter!!.setDropDownViewResource(Layouts.simple_spinner_dropdown_item)

        spinner!!.adapter = adapter
        spinner!!.setOnItemSelectedListener(ItemSelectedListener())
        // Because onTouch returns false, the touch is not consumed, so the spinner still gets the
        // event after it becomes invisible.
        spinner!!.setOnTouchListener(HideOnTouchListener)
        spinner!!.setOnFocusChangeListener(ShowOnFocusListener)
    }

    /**
     * A stateless singleton, so one instance can serve any number of views.
     */
    internal object HideOnTouchListener : View.OnTouchListener {
        override fun onTouch(v: View, event: MotionEvent): Boolean {
            v.visibility = View.INVISIBLE
            return false
        }
    }

    internal object ShowOnFocusListener : View.OnFocusChangeListener {
        override fun onFocusChange(v: View, hasFocus: Boolean) {
            // This runs on both focus gain and focus loss, since hasFocus is never checked.
            v.visibility = View.VISIBLE
        }
    }

    /**
     * Both callbacks are empty, so a selection has no effect beyond what the spinner shows.
     */
    internal class ItemSelectedListener : AdapterView.OnItemSelectedListener {
        override fun onItemSelected(parent: AdapterView<*>?, view: View?, position: Int, id: Long) {

        }

        override fun onNothingSelected(parent: AdapterView<*>?) {

        }
    }
}
