/*
 * Shows a full-screen share dialog for the current weather, with a QR code generated locally from
 * a fixed link and a share image taken from the repository's latest weather data. createView
 * builds the QR bitmap and binds the wrap and image URL. It also wires three buttons to
 * shareToWeChat with targets 0, 1 and 2. shareToWeChat posts Loading to the activity-scoped event
 * LiveData, draws the share layout into a bitmap, saves it on an IO thread and hands the result to
 * ShareSuccessCallback on the main thread; onResume later posts Success to the same LiveData.
 */
package app.share.weather

import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Color
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import androidx.lifecycle.ViewModelProvider
import com.app.base.lib.core.app.BaseApplication
import com.app.base.lib.core.app.BaseDialogFragment
import com.app.base.lib.core.resource.Resource
import com.app.weather.module.data.bean.weather.detail.WeatherInfo
import com.app.weather.module.data.repository.WeatherRepository
import com.app.weather.module.main.R
import com.app.weather.module.main.databinding.FragmentShareWeatherBinding
import com.app.weather.module.main.model.ShareWrap
import com.app.weather.module.main.ui.viewmodel.ShareViewModel
import com.app.weather.module.main.ui.viewmodel.ShareWeatherViewModel
import com.app.weather.module.main.ui.viewmodel.ShareWeatherViewModelFactory
import com.google.zxing.BarcodeFormat
import com.google.zxing.EncodeHintType
import com.google.zxing.WriterException
import com.google.zxing.qrcode.QRCodeWriter
import com.mc.cpyr.wxsdk.WXManager
import app.wx.share.callback.BitmapSaver
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.schedulers.Schedulers
import java.io.File
import java.util.Hashtable

class ShareWeatherFragment(private var wrap: ShareWrap) :
    BaseDialogFragment() {

    /**
     * Scoped to the activity, so this instance is shared with the host activity and any other
     * fragment asking for the same class there.
     */
    private val shareViewModelDelegate by lazy {
        ViewModelProvider(requireActivity(), ShareWeatherViewModelFactory()).get(ShareWeatherViewModel::class.java)
    }
    /**
     * Despite its name this holds a ShareViewModel; its eventLiveData carries the Loading and
     * Success events this dialog posts.
     */
    private val weatherViewModelDelegate by lazy { ViewModelProvider(requireActivity()).get(ShareViewModel::class.java) }
    lateinit var mBinding: FragmentShareWeatherBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Full-screen dialog style, while the host activity's fullscreen flag is cleared so the
        // status bar stays visible.
        setStyle(STYLE_NORMAL, R.style.DialogFullScreen)
        activity?.window?.clearFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN)
    }


    override fun onResume() {
        super.onResume()
        // Posts Success each time the dialog resumes, so the Loading state set in shareToWeChat is
        // replaced when the user comes back from sharing.
        weatherViewModelDelegate.eventLiveData.apply { post(Resource.Success("")) }
    }

    override fun createView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        mBinding = FragmentShareWeatherBinding.inflate(inflater, container, false)
        // QR code size: 69dp in pixels
        val width = (BaseApplication.baseAppComponent.application().resources.displayMetrics.density * 69f + 0.5f).toInt()
        // For example a density of 3 gives 3 * 69 + 0.5 = 207.5, truncated to 207 pixels; adding
        // 0.5 rounds to the nearest pixel.
        val height = (BaseApplication.baseAppComponent.application().resources.displayMetrics.density * 69f + 0.5f).toInt()
        val content = "https://app.example/share/weather.html"
        val bitmap: Bitmap? = if (width >= 0 && height >= 0) {
            try {
                val hints = Hashtable<EncodeHintType, String>()
                hints[EncodeHintType.CHARACTER_SET] = "utf-8"
                hints[EncodeHintType.ERROR_CORRECTION] = ""
                hints[EncodeHintType.MARGIN] = "0"
                val bitMatrix = QRCodeWriter().encode(content, BarcodeFormat.QR_CODE, width, height, hints)
                // Row-major ARGB buffer: module (x, y) lands at y * width + x, so with width 207
                // the module at x 5, y 2 is index 419.
                val pixels = IntArray(width * height)
                for (y in 0 until height) {
                    for (x in 0 until width) {
                        pixels[y * width + x] = if (bitMatrix.get(x, y)) Color.BLACK else Color.WHITE
                    }
                }
                val qrBitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888)
                // Stride equals width because each row of the buffer is exactly one bitmap row.
                qrBitmap.setPixels(pixels, 0, width, 0, 0, width, height)
                qrBitmap
            } catch (e: WriterException) {
                e.printStackTrace()
                null
            } catch (e: IllegalArgumentException) {
                e.printStackTrace()
                null
            }
        } else {
            null
        }
        bitmap?.apply {
            mBinding.ivShareQrcode.setImageBitmap(this)
        }
        mBinding.shareWechat.setOnClickListener { shareToWeChat(this, 0) }
        mBinding.shareMoments.setOnClickListener { shareToWeChat(this, 1) }
        mBinding.shareFavorite.setOnClickListener { shareToWeChat(this, 2) }
        mBinding.setWrap(wrap)

        val resource = WeatherRepository.weatherLiveData.value
        val imgUrl = (resource?.data as WeatherInfo?)!!.shareImgUrl
        // A null URL is bound as an empty string, the same as an empty one.
        if (imgUrl.isNullOrEmpty()) {
            mBinding.setImgUrl("")
        } else {
            mBinding.setImgUrl(imgUrl)
        }
        return mBinding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    companion object {
        /**
         * Must run after the share layout has been measured, because its current width and height
         * size the bitmap and a zero size makes createBitmap throw; the target value chosen by the
         * clicked button is passed through unchanged to ShareSuccessCallback.
         */
        fun shareToWeChat(fragment: ShareWeatherFragment, target: Int) {
            fragment.weatherViewModelDelegate.eventLiveData.apply { post(Resource.Loading("")) }
            val wxManager = WXManager(fragment.requireContext(), fragment)
            val clShareLayout = fragment.mBinding.clShareLayout
            // Render the share layout into a bitmap
            val bitmap = Bitmap.createBitmap(clShareLayout.width, clShareLayout.height, Bitmap.Config.RGB_565)
            clShareLayout.draw(Canvas(bitmap))
            val sharePhotoPath =
                fragment.requireContext().filesDir.absolutePath + File.separator + "share.jpg"
            val bitmapSaver =
                BitmapSaver(
                    sharePhotoPath,
                    bitmap
                )
            // BitmapSaver does the file write on the IO scheduler; the callback then runs on the
            // main thread, where the share manager can be used with the fragment.
            Observable.create(bitmapSaver)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(
                    ShareSuccessCallback(
                        target,
                        wxManager
                    )
                )
        }

    }
}
