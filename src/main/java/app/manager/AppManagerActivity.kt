/*
 * Runs an app-management screen: a ViewPager of two fragments tied to a TabLayout, a search field,
 * an uninstall button and drop-down popups anchored under tabs. onCreate sets up an edge-to-edge
 * window, binds the views, gets the DownloadState view model and observes its uiState,
 * checkedStatesLive and active LiveData, then builds the tabs with custom views and links pager
 * and tabs. showPopupWindow reads checkedStatesLive to preselect radio buttons and passes
 * selection and dismissal to listener objects that receive this activity. setTabIcon swaps one
 * tab's custom view, and onResume checks an app-op for this app's uid and logs the outcome.
 */
package app.manager

import android.annotation.SuppressLint
import android.app.AppOpsManager
import android.content.pm.PackageManager
import android.graphics.Color
import android.os.Build
import android.os.Bundle
import android.os.IBinder
import android.os.Process
import android.view.LayoutInflater
import android.view.MotionEvent
import android.view.View
import android.view.WindowManager
import android.view.inputmethod.InputMethodManager
import android.widget.EditText
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.PopupWindow
import android.widget.RadioButton
import android.widget.RadioGroup
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.widget.Toolbar
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.ViewModelProvider
import androidx.viewpager.widget.ViewPager
import com.alibaba.android.arouter.facade.annotation.Route
import com.cleanup.common.util.ResourceUtils
import com.cleanup.tools.appmanager.R
import app.download.state.DownloadState
import app.ui.logging.EventLogger
import app.cleanup.appmanager.PagerFragmentAdapter
import app.appmanager.usefrequency.AppManagerFragment
import app.appmanager.usefrequency.CloseClickListener
import app.appmanager.usefrequency.FocusChangeListener
import app.appmanager.usefrequency.InstallTimeFragment
import app.appmanager.usefrequency.MapChangeObserver
import app.appmanager.usefrequency.NoOpListener
import app.appmanager.usefrequency.PopupDismissListener
import app.appmanager.usefrequency.RadioCheckedListener
import app.appmanager.usefrequency.ResetClickListener
import app.appmanager.usefrequency.TabSelectionListener
import com.cleanup.tools.appmanager.ui.main.TextWatcherAdapter
import app.appmanager.usefrequency.VisibilityTextObserver as UiStateObserver
import app.appmanager.usefrequency.UseFrequencyClickListener
import com.common.util.text.codec.ByteStringDecoder
import com.google.android.material.tabs.TabLayout
import o00OOO0O.o0oooOo0.ooOOoO0_2

/**
 * The route annotation registers this activity with ARouter under the given path, so it can be
 * opened by that path.
 */
@Route(path = "/cl/fragment/app_manager")
class AppManagerActivity : AppCompatActivity() {
    /**
     * Nullable views assigned in onCreate; later code reaches them through safe calls.
     */
    var viewPager: ViewPager? = null
    var tabLayout: TabLayout? = null
    /**
     * These lateinit views are assigned in onCreate; reading one earlier throws
     * UninitializedPropertyAccessException.
     */
    lateinit var titleLayout: LinearLayout
    lateinit var toolbar: Toolbar
    lateinit var searchEdit: EditText
    lateinit var searchButton: ImageView
    lateinit var searchCloseButton: ImageView
    lateinit var uninstallButton: LinearLayout
    lateinit var sizeText: TextView
    lateinit var middleLayout: LinearLayout
    /**
     * The views of the tabs at positions 0 and 1; showPopupWindow anchors popups to them and sizes
     * the popup from firstTab's width.
     */
    lateinit var firstTab: TabLayout.TabView
    lateinit var secondTab: TabLayout.TabView

    /**
     * Scoped to this activity by ViewModelProvider, so the same instance and its LiveData survive
     * configuration changes.
     */
    lateinit var viewModel: DownloadState

    companion object {
        /**
         * Index 0 serves as the initially selected tab, the start of the custom-view loop and the
         * pager's first page.
         */
        const val initialTab: Int = 0
    }

    // Hides the keyboard when a touch lands outside the focused EditText.
    override fun dispatchTouchEvent(ev: MotionEvent?): Boolean {
        // Only ACTION_DOWN is checked, so a single gesture triggers at most one hide attempt.
        if (ev != null && ev.action == MotionEvent.ACTION_DOWN) {
            val v: View? = this.currentFocus
            // Starts true only when an EditText has focus; for other focused views or no focus the
            // keyboard is left alone.
            var result: Boolean = v != null && v is EditText
            if (v is EditText) {
                val leftTop = intArrayOf(0, 0)

                // Window coordinates of the field, compared with the event's x and y, which at
                // activity level are in the same window space.
                v.getLocationInWindow(leftTop)

                val left: Int = leftTop[0]
                val top: Int = leftTop[1]
                val bottom: Int = top + v.height
                val right: Int = left + v.width

                // Strict comparisons make a touch on the exact edge count as outside: a field at
                // left 40 and width 200 has right 240, so a touch at x 240 hides the keyboard.
                result = !(ev.x > left && ev.x < right && ev.y > top && ev.y < bottom)
            }

            if (result) {
                hideKeyboard(v?.windowToken)
            }
        }

        // The event is always passed on, so hiding the keyboard never consumes the touch.
        return super.dispatchTouchEvent(ev)
    }

    /**
     * Does nothing for a null token; HIDE_NOT_ALWAYS leaves the keyboard up if it was opened with
     * SHOW_FORCED.
     */
    fun hideKeyboard(token: IBinder?) {
        if (token != null) {
            // The cast to InputMethodManager throws ClassCastException if the returned service is
            // of another type.
            val im: InputMethodManager = this.getSystemService(
                ooOOoO0_2.oOOooo00(byteArrayOf(), 209)
            ) as InputMethodManager

            im.hideSoftInputFromWindow(token, InputMethodManager.HIDE_NOT_ALWAYS)
        }
    }

    /**
     * Setup order matters: views are bound before listeners and observers use them, and tabs exist
     * before the pager links to them.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.cleanup_fragment_app_manager_main)

        this.window.also { window ->
            window.setStatusBarColor(Color.TRANSPARENT)

            // Lets content draw behind the transparent status bar while keeping insets stable when
            // system bars change.
            window.decorView.systemUiVisibility = View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN
                    .or(View.SYSTEM_UI_FLAG_LAYOUT_STABLE)

            // Display cutout mode exists only from API 28, so older devices skip it.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
                val params: WindowManager.LayoutParams = window.attributes

                params.layoutInDisplayCutoutMode =
                    WindowManager.LayoutParams.LAYOUT_IN_DISPLAY_CUTOUT_MODE_SHORT_EDGES

                // Reassigning attributes is what applies the changed cutout mode to the window.
                window.attributes = params
            }

            titleLayout = findViewById(R.id.title_layout)

            toolbar = findViewById(R.id.header_toolbar)

            viewPager = findViewById(R.id.viewPager)
            tabLayout = findViewById(R.id.tabs)

            searchEdit = findViewById(R.id.search)
            searchButton = findViewById(R.id.search_button)
            searchCloseButton = findViewById(R.id.search_close_button)

            middleLayout = findViewById(R.id.middle_text)

            val uninstallLayout: LinearLayout = findViewById(R.id.unInstall_btn)
            sizeText = findViewById(R.id.unInstall_btn_size)
            uninstallButton = findViewById<LinearLayout>(R.id.unInstall_btn)!!

            // The observers registered next are lifecycle-bound to this activity and stop
            // receiving updates when it is destroyed.
            viewModel = ViewModelProvider(this).get(DownloadState::class.java)

            viewModel.uiState.observe(this, UiStateObserver(this))
            viewModel.checkedStatesLive.observe(this, MapChangeObserver)
            viewModel.active.observe(this, NoOpListener)

            titleLayout.also { layout ->
                layout.setBackgroundResource(android.R.color.transparent)
            }

            toolbar.also { toolbar ->
                toolbar.navigationIcon = ResourceUtils.getResources().getDrawable(
                    R.drawable.app_manager_back,
                    null
                )

                // The navigation and search listeners each receive the activity so they can act on
                // its views and state.
                toolbar.setNavigationOnClickListener(CloseClickListener(this))
                toolbar.setTitleTextColor(
                    Color.parseColor(
                        ooOOoO0_2.oOOooo00(byteArrayOf(), 46)
                    )
                )

                toolbar.title = ByteStringDecoder.decodeString(byteArrayOf(), 66)
            }

            searchEdit.also { editText ->
                editText.onFocusChangeListener = FocusChangeListener(this)
            }
            searchCloseButton.also { button ->
                button.setOnClickListener(ResetClickListener(this))
            }
            searchEdit.also { editText ->
                editText.addTextChangedListener(TextWatcherAdapter(this))
            }
            uninstallButton.also { button ->
                button.setOnClickListener(UseFrequencyClickListener(this))
            }

            // Three titles are added and the first removed, leaving two; one tab is created per
            // remaining title, so tabs 0 and 1 get the second and third strings.
            val tabTitles: ArrayList<String> = ArrayList()

            tabTitles.add(ByteStringDecoder.decodeString(byteArrayOf(), 71))
            tabTitles.add(ByteStringDecoder.decodeString(byteArrayOf(), 136))
            tabTitles.add(ByteStringDecoder.decodeString(byteArrayOf(), 108))

            tabTitles.removeAt(0)

            for (title: String in tabTitles) {
                tabLayout?.also { layout ->
                    val tab: TabLayout.Tab = layout.newTab()

                    tab.text = title

                    // The selected flag is true only while tabCount equals 0, so only the first
                    // tab added starts selected.
                    layout.addTab(tab, layout.tabCount == AppManagerActivity.initialTab)
                }
            }

            val icon = R.drawable.app_manager_pop_up
            var i = AppManagerActivity.initialTab

            // Each tab gets a custom view showing its title beside the pop-up icon, replacing the
            // plain text tab.
            while (i < tabTitles.size) {
                val customView: View = LayoutInflater.from(this).inflate(
                    R.layout.cleanup_app_manager_tab_item,
                    null
                )

                val textView: TextView = customView.findViewById(R.id.tv)
                val imageView: ImageView = customView.findViewById(R.id.popup_item_checkbox)

                textView.text = tabTitles[i]

                imageView.background = this@AppManagerActivity.resources.getDrawable(icon)

                // getTabAt returns null for a missing index, and the safe call then skips the
                // assignment.
                tabLayout?.getTabAt(i)?.setCustomView(customView)

                i++
            }

            val firstTab: TabLayout.Tab? = tabLayout?.getTabAt(0)
            val secondTab: TabLayout.Tab? = tabLayout?.getTabAt(1)

            // The non-null assertions throw NullPointerException if the layout is missing or has
            // fewer than two tabs.
            this.firstTab = firstTab?.view!!
            this.secondTab = secondTab?.view!!

            val fragments: ArrayList<Fragment> = ArrayList()
            // Kept in a field so the same fragment list backs the adapter after onCreate.
            this.fragments = fragments

            fragments.add(AppManagerFragment())
            fragments.add(InstallTimeFragment())

            val fragmentManager: FragmentManager = this.supportFragmentManager
            val adapter: PagerFragmentAdapter = PagerFragmentAdapter(fragmentManager, fragments)
            pagerAdapter = adapter

            viewPager?.also { pager ->
                pager.adapter = adapter
                pager.setCurrentItem(AppManagerActivity.initialTab)
                // Keeps up to three pages on each side alive, so both fragments retain their state
                // while switching tabs.
                pager.offscreenPageLimit = 3
                // Page swipes move the tab indicator; tab taps are handled separately by
                // TabSelectionListener below.
                pager.addOnPageChangeListener(TabLayout.TabLayoutOnPageChangeListener(tabLayout!!))
            }

            tabLayout?.addOnTabSelectedListener(TabSelectionListener(this))
        }
    }

    /**
     * Runs every time the activity comes to the foreground, so the check repeats after returning
     * from another screen.
     */
    override fun onResume() {
        super.onResume()

        val prefix: String = ByteStringDecoder.decodeString(byteArrayOf(), 175)
        val suffix: String = ooOOoO0_2.oOOooo00(byteArrayOf(), 123)

        val appOps: AppOpsManager = this.getSystemService(
            ooOOoO0_2.oOOooo00(byteArrayOf(), 116)
        ) as AppOpsManager

        val uid: Int = Process.myUid()

        // checkOpNoThrow returns the mode instead of throwing SecurityException when the op cannot
        // be checked.
        val mode: Int = appOps.checkOpNoThrow(
            ooOOoO0_2.oOOooo00(byteArrayOf(), 33),
            uid,
            packageName
        )

        // MODE_DEFAULT falls back to a permission check; otherwise only MODE_ALLOWED counts, so
        // MODE_IGNORED and MODE_ERRORED give false.
        val status: Boolean = when (mode) {
            AppOpsManager.MODE_DEFAULT -> {
                this.checkCallingOrSelfPermission(
                    ooOOoO0_2.oOOooo00(byteArrayOf(), 71)
                ) == PackageManager.PERMISSION_GRANTED
            }
            else -> {
                mode == AppOpsManager.MODE_ALLOWED
            }
        }

        // The logged value is the suffix followed by true or false.
        EventLogger.logEvent(prefix, suffix.plus(status))
    }

    // Shows the popup for the given type below its tab, with the stored checked states.
    fun showPopupWindow(type: String) {
        val inflater: LayoutInflater = LayoutInflater.from(this)

        // The popup layout depends on type; any type matching neither of the first two gets the
        // install-time layout.
        val layout: View = inflater.inflate(
            when(type) {
                ooOOoO0_2.oOOooo00(byteArrayOf(), 15) -> R.layout.cleanup_app_manager_popup_window_use_frequency
                ooOOoO0_2.oOOooo00(byteArrayOf(), 24) -> R.layout.cleanup_app_manager_popup_window_app_size
                else -> R.layout.cleanup_app_manager_popup_window_install_time
            },
            null
        )
        val btn_one: RadioButton = layout.findViewById(R.id.btnOne)
        val btn_two: RadioButton = layout.findViewById(R.id.btnTwo)

        // The map's value can be null, and then no button is preselected. Each popup reads two
        // integer keys: 1 and 2, 3 and 4, or 5 and 6. For example, on the final branch a map
        // holding 5 to true checks btnOne only.
        val status = this.viewModel.checkedStatesLive
        val i = status.value

        when (type) {
            ByteStringDecoder.decodeString(byteArrayOf(), 216) -> {
                if (i?.get(1) == true) {
                    btn_one.isChecked = true
                }

                if (i?.get(2) == true) {
                    btn_two.isChecked = true
                }
            }
            ByteStringDecoder.decodeString(byteArrayOf(), 179) -> {
                if (i?.get(3) == true) {
                    btn_one.isChecked = true
                }

                if (i?.get(4) == true) {
                    btn_two.isChecked = true
                }
            }
            else -> {
                if (i?.get(5) == true) {
                    btn_one.isChecked = true
                }

                if (i?.get(6) == true) {
                    btn_two.isChecked = true
                }
            }
        }

        val rg_list: RadioGroup = layout.findViewById(R.id.popupList)

        // Width is the first tab's width plus 100 px and height is 200 px, so a 360 px tab gives a
        // 460 by 200 popup.
        popupWindow = PopupWindow(layout, firstTab.width + 100, 200)

        popupWindow?.also { window ->
            window.setBackgroundDrawable(this.resources.getDrawable(R.drawable.bg_pop_window))
            // With a background drawable set, outside touches dismiss the popup.
            window.isOutsideTouchable = true

            // The anchor is chosen by type; a type matching none of these branches leaves the
            // popup built but not shown.
            when (type) {
                ooOOoO0_2.oOOooo00(byteArrayOf(), 135) -> {
                    window.showAsDropDown(firstTab, 0, 0)
                }
                ooOOoO0_2.oOOooo00(byteArrayOf(), 185) -> {
                    window.showAsDropDown(anchorTab, 0, 0)
                }
                ooOOoO0_2.oOOooo00(byteArrayOf(), 16) -> {
                    popupWindow?.showAsDropDown(secondTab, 0, 0)
                }
            }
        }

        // Selection changes and dismissal go to listeners that get this activity and the popup
        // type.
        rg_list.setOnCheckedChangeListener(RadioCheckedListener(this, type))
        popupWindow?.setOnDismissListener(PopupDismissListener(this, type))
    }

    /**
     * Anchor for one popup type; reading it before it is assigned throws
     * UninitializedPropertyAccessException.
     */
    lateinit var anchorTab: TabLayout.TabView

    /**
     * Replaced by each showPopupWindow call, so it refers to the most recently built popup.
     */
    var popupWindow: PopupWindow? = null

    /**
     * Both are assigned in onCreate and stay null before it runs.
     */
    var pagerAdapter: PagerFragmentAdapter? = null
    var fragments: ArrayList<Fragment>? = null

    /**
     * positon indexes a two-entry title list built the same way as in onCreate, so only 0 and 1
     * are valid; other values throw IndexOutOfBoundsException.
     */
    fun setTabIcon(
        icon: Int,
        positon: Int
    ) {
        val tabList: ArrayList<String> = ArrayList()

        tabList.add(ooOOoO0_2.oOOooo00(byteArrayOf(), 97))
        tabList.add(ByteStringDecoder.decodeString(byteArrayOf(), 238))
        tabList.add(ByteStringDecoder.decodeString(byteArrayOf(), 92))
        tabList.removeAt(0)

        @SuppressLint("InflateParams")
        val tabView: View = LayoutInflater.from(this).inflate(
            R.layout.cleanup_app_manager_tab_item,
            null
        )

        val textView: TextView = tabView.findViewById(R.id.tv)
        val imageView: ImageView = tabView.findViewById(R.id.popup_item_checkbox)

        imageView.background = this@AppManagerActivity.resources.getDrawable(icon)
        textView.text = tabList[positon]
        this.tabLayout?.also { layout ->
            layout.getTabAt(positon)?.also {
                    // Clearing the old custom view before setting the new one replaces the tab's
                    // icon and title together.
                    tab: TabLayout.Tab -> tab.setCustomView(null)
                tab.setCustomView(tabView)
            }
        }
    }
}
