/*
 * Keeps the recycled-photos activity's current tab label in step with the selected ViewPager page,
 * while both scroll callbacks do nothing.
 */
package app.gallery.actions

import androidx.viewpager.widget.ViewPager
import app.common.strings.StringDecoder
import app.gallery.recycled.RecycledPhotosActivity
import app.security.XorCipher

class PageSelectedListener(private val holder: RecycledPhotosActivity) :
        ViewPager.OnPageChangeListener {
        override fun onPageScrolled(
            position: Int,
            positionOffset: Float,
            positionOffsetPixels: Int
        ) {
        }

        override fun onPageSelected(position: Int) {
            // Page 0 maps to one decoded label, and any other index, such as 1, maps to a second
            // label.
            holder.currentTab = if (position == 0) {
                StringDecoder.decode(ByteArray(0), 97)
            } else {
                XorCipher.decodeString(ByteArray(0), 188)
            }
        }

        override fun onPageScrollStateChanged(state: Int) {
        }
    }
