package app.scenes.networktest

import android.view.LayoutInflater
import android.view.View
import androidx.fragment.app.FragmentActivity
import app.core.scenes.databinding.NetworkTestBinding
import cn.hpkandroidsma.glactsio.R
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner

/** The speed-test page's status line follows the scene's ad state. */
@RunWith(RobolectricTestRunner::class)
class VisibilityObserverTest {

    @Test
    fun statusLineShowsAgainAfterItWasHidden() {
        val activity = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()
        val binding = NetworkTestBinding(null, LayoutInflater.from(activity).inflate(R.layout.scenes_fragment_network_test, null))
        val fragment = NetworkTestFragment().apply { mBinding = binding }
        val observer = VisibilityObserver<Boolean>(fragment)

        observer.onChanged(true)
        observer.onChanged(false)
        observer.onChanged(true)

        assertEquals(View.VISIBLE, binding.includedBinding.root.visibility)
        assertEquals(View.VISIBLE, binding.includedBinding.statusText.visibility)
    }
}
