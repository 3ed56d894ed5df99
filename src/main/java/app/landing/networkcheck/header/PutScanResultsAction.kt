/*
 * Used as a Postcard callback: before navigation it attaches the view model's scan results as a
 * parcelable array list under a decoded key.
 */
package app.landing.networkcheck.header

import app.data.records.TextPair
import app.ui.base.BaseFragment
import com.alibaba.android.arouter.facade.Postcard
import o00OOO0O.o0oooOo0.ooOOoO0_2

class PutScanResultsAction(private val fragment: BaseFragment<*, *>) :
    (Postcard) -> Unit {
    override fun invoke(postcard: Postcard) {


        (fragment.mModel as NetworkCheckViewModel).scanResults.oOo000oo()?.let { result ->
            if (result is ArrayList<*>) {
                postcard.withParcelableArrayList(
                    ooOOoO0_2.oOOooo00(byteArrayOf(), 108),
                    result as ArrayList<TextPair>
                )
            }
        }
    }

}
