/*
 * Shows a city picker backed by a local database: a list of all cities with a letter side bar, a
 * search box with suggestions, and a header with the located city, recently chosen cities and hot
 * cities. initViews does all setup in one pass. It reads Options from the launching intent, styles
 * the title bar, queries RecordDao for the city list and index letters, builds the header buttons,
 * and wires the list, side bar and search adapter. Header buttons, the located-city row and item
 * clicks routed to onItemClick all end in selectCity. selectCity records a timestamp for the city,
 * posts it on the default EventBus, returns it as the activity result and finishes. The activity
 * registers on EventBus during setup so that a later LocationEvent can fill the located-city row,
 * and it unregisters in onDestroy.
 */
package com.tz.gg.zz.citypicker.ui;

import android.app.Activity;
import android.content.ContentValues;
import android.content.Context;
import android.content.Intent;
import android.database.Cursor;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.WindowManager;
import android.widget.AdapterView;
import android.widget.AutoCompleteTextView;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.GridLayout;
import android.widget.ImageButton;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.gjiazhe.wavesidebar.WaveSideBar;
import com.support.lang.util.StringUtil;
import com.support.text.codec.impl.StringCodec;
import com.tz.gg.zz.citypicker.bean.Options;
import com.tz.gg.zz.citypicker.views.pull2refresh.RefreshRecyclerView;
import com.tz.gg.zz.citypicker.views.pull2refresh.SimpleBaseAdapter;
import com.tz.gg.zz.picker.R;
import com.tz.gg.zz.picker.adapter.CityListAdapter;
import com.tz.gg.zz.picker.adapter.CitySearchAdapter;
import ooOOoO0.oOo000oo.ooO00ooO.oooO000O.oOooooO.dao.RecordDao;
import com.tz.gg.zz.picker.model.City;
import com.tz.gg.zz.picker.model.LocationEvent;
import com.tz.gg.zz.picker.model.PickerClosedEvent;
import com.tz.gg.zz.picker.util.DensityUtil;
import com.tz.gg.zz.picker.util.DrawableUtil;
import com.tz.gg.zz.picker.util.ScreenInfo;
import ooOOoO0.oOo000oo.ooO00ooO.oooO000O.oOooooO.oo00o000.ooO00ooO.listener.Token;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import common.text.Decoder;
import common.ui.base.BaseActivity;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * The activity is its own listener for button clicks, side bar selection, item clicks and search
 * text changes, so each callback below dispatches on the view id or the adapter that fired.
 */
public class CityPickerActivity extends BaseActivity implements View.OnClickListener, Token,
        WaveSideBar.OnSelectIndexItemListener, AdapterView.OnItemClickListener, TextWatcher {
    public View titleRoot;
    public ImageButton backButton;
    public ImageButton clearButton;
    public AutoCompleteTextView searchInput;
    public RefreshRecyclerView cityList;
    public WaveSideBar sideBar;

    /**
     * Taken from options.hotCities. When null or empty, the header falls back to a query for the
     * first 12 cities in the database.
     */
    public String[] hotCityNames;  // 热门城市
    /**
     * Taken from options.historyCount and clamped to at most 12 before the history query runs.
     */
    public int hotCount;           // 历史记录个数
    /**
     * Set only through showGpsCity while location is enabled. It stays null until a LocationEvent
     * resolves to exactly one city.
     */
    public City selectedCity;      // GPS定位城市
    public Options options;        // 可配置项
    public boolean locationEnabled;    // 是否启动定位功能

    public RecordDao cityDao;

    /**
     * 定位城市
     */
    public FrameLayout gpsLayout;
    public TextView gpsText;
    public TextView gpsSelectText;

    public View headerView;
    public TextView historyTitle;
    public GridLayout historyGroup;
    public TextView hotTitle;
    public GridLayout hotGroup;

    public CitySearchAdapter cityAdapter;
    /**
     * Lazily filled cache from an index letter to the position of the first matching city in
     * allCities, without the header offset.
     */
    public HashMap<String, Integer> letterIndexMap;
    public CityListAdapter cityListAdapter;

    public List<City> hotCities;
    public List<City> allCities;

    public List<City> historyCities;
    /**
     * Items for the side bar: a fixed leading entry followed by one value per row of the index
     * query.
     */
    public List<String> cityNames;

    /**
     * Computed once while the header is built, before any createCityButton call, because every
     * header button takes this width.
     */
    public int buttonWidth;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.city_picker);
        initViews();
    }

    /**
     * 初始化界面
     */
    public void initViews() {
        // Options come from an intent extra; when the caller passed none, a default Options built
        // from the application context is used instead.
        options = getIntent().getParcelableExtra(Decoder.decode(new byte[]{}, 148));
        if (options == null) {
            options = new Options(getApplicationContext());
        }
        // Overwritten in both cases, so the DrawableUtil calls below always resolve drawables
        // against the application context.
        options.context = getApplicationContext();

        locationEnabled = options.enableLocation;
        // Cleared so the header starts in its loading state until a location result arrives.
        selectedCity = null;

        hotCityNames = options.hotCities;
        hotCount = options.historyCount;

        // 标题栏及搜索框
        titleRoot = findViewById(R.id.title_root_rl);
        backButton = findViewById(R.id.title_back_ib);
        clearButton = findViewById(R.id.title_searchclear_ib);
        cityList = findViewById(R.id.c_p_content_rrv);
        sideBar = findViewById(R.id.c_p_content_wsb);
        searchInput = findViewById(R.id.title_txt_et);

        backButton.setOnClickListener(this);
        clearButton.setOnClickListener(this);

        searchInput.addTextChangedListener(this);

        // 初始化主界面颜色配置
        titleRoot.setBackgroundDrawable(DrawableUtil.getDrawable(options.context, options.titleBackground));   // 背景
        searchInput.setTextSize(TypedValue.COMPLEX_UNIT_DIP, options.searchTextSize); // 字号
        searchInput.setTextColor(options.searchTextColor);                           // 颜色
        searchInput.setBackgroundDrawable(DrawableUtil.getDrawable(options.context, options.searchBackground));     // 背景
        backButton.setImageDrawable(DrawableUtil.getDrawable(options.context, options.backDrawable)); // 按钮drawable
        sideBar.setTextColor(options.indexTextColor);                                                                     // 字母索引颜色
        sideBar.setTextSize(options.indexTextSize);                                                                     // 字母索引字号

        // 透明状态栏
        if (options.immersiveStatusBar) {
            getWindow().addFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);

            Context context = getApplicationContext();
            // 首次使用时通过反射获取高度并缓存
            if (ScreenInfo.statusBarHeight <= 0) {
                try {
                    Class<?> clazz = Class.forName(Decoder.decode(new byte[]{}, 152));
                    Object instance = clazz.newInstance();
                    int resId = Integer.parseInt(clazz.getField(StringCodec.decode(new byte[]{}, 112)).get(instance).toString());
                    ScreenInfo.statusBarHeight = context.getResources().getDimensionPixelSize(resId);
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }

            int statusBarHeight = ScreenInfo.statusBarHeight;
            // For example, a 144 px title bar plus a 72 px status bar gives a 216 px title root,
            // and 72 px is added to its top padding so the buttons sit below the status bar.
            int titleHeight = getApplicationContext().getResources().getDimensionPixelSize(R.dimen.title_bar_height) + statusBarHeight;

            RelativeLayout.LayoutParams layoutParams = new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.MATCH_PARENT,
                    titleHeight);

            titleRoot.setPadding(0, titleRoot.getPaddingTop() + statusBarHeight, 0, 0);
            titleRoot.setLayoutParams(layoutParams);
        }

        // 获取数据库数据
        EventBus.getDefault().register(this);
        cityDao = new RecordDao(getApplicationContext(), options.dbName);
        // Every city is read into memory once. The cursor is closed right after readEntries
        // consumes it.
        Cursor cursor = cityDao.getDatabase().query(StringCodec.decode(new byte[]{}, 194));
        List<City> temp = cityDao.readEntries(cursor);
        cursor.close();

        allCities = temp;

        Cursor c = cityDao.getDatabase().query((StringCodec.decode(new byte[]{}, 241)));
        // Capacity is the row count plus one for the fixed entry added before the rows.
        List<String> ctNames = new ArrayList<String>(c.getCount() + 1);

        ctNames.add(Decoder.decode(new byte[]{}, 35));
        while (c.moveToNext()) {
            ctNames.add(c.getString(c.getColumnIndex(Decoder.decode(new byte[]{}, 104))));
        }
        c.close();

        cityNames = ctNames;

        // 初始化城市列表
        cityListAdapter = new CityListAdapter(getApplicationContext(), options.indexTextColor);
        cityList.setLayoutManager(new LinearLayoutManager(getApplicationContext()));
        cityList.setAdapter(cityListAdapter);

        // 添加header
        if (headerView == null) {
            headerView = LayoutInflater.from(this).inflate(R.layout.city_picker_header, cityList.getRecyclerView(), false);

            gpsText = headerView.findViewById(R.id.c_p_header_gps_tv);
            gpsLayout = headerView.findViewById(R.id.ll_gps_location);
            gpsSelectText = headerView.findViewById(R.id.gps_location_select);
            historyTitle = headerView.findViewById(R.id.c_p_header_historytitle_tv);
            historyGroup = headerView.findViewById(R.id.c_p_header_historygroup_gl);
            hotTitle = headerView.findViewById(R.id.c_p_header_hottitle_tv);
            hotGroup = headerView.findViewById(R.id.c_p_header_hotgroup_gl);

            // 下面是选择部分的初始化
            Context context = getApplicationContext();

            // Screen width is also cached statically and fetched from the window manager only
            // while it is not positive.
            if (ScreenInfo.screenWidth <= 0) {
                WindowManager windowManager = (WindowManager) context.getSystemService(StringCodec.decode(new byte[]{}, 118));
                ScreenInfo.screenWidth = windowManager.getDefaultDisplay().getWidth();
            }
            // Divides the grid's inner width evenly by its column count, then subtracts the 10 dp
            // right margin that createCityButton gives each button. For example, (1080 - 30 - 30)
            // / 3 - 30 = 310 px.
            buttonWidth = (ScreenInfo.screenWidth -
                    historyGroup.getPaddingRight() - historyGroup.getPaddingLeft()) / historyGroup.getColumnCount() - DensityUtil.dp2px(this, 10);

            // Starts the located-city row in its loading state, or hides it when location is
            // disabled.
            showGpsCity(selectedCity);

            // 加载历史记录数据
            hotCount = hotCount > 12 ? 12 : hotCount;

            RecordDao dao = cityDao;
            // The clamped count is passed as the single query argument. A historyCount of 20
            // therefore asks for 12 rows.
            Cursor hotCursor = dao.getDatabase().query(Decoder.decode(new byte[]{}, 122), StringUtil.concat(hotCount, ""));
            List<City> hisCities = dao.readEntries(hotCursor);
            hotCursor.close();

            historyCities = hisCities;

            // The history title and grid are shown only when at least one record exists. The grid
            // is cleared first so buttons are never duplicated.
            if (historyCities.size() > 0) {
                historyTitle.setVisibility(View.VISIBLE);
                historyGroup.setVisibility(View.VISIBLE);

                historyGroup.removeAllViews();
                for (int i = 0; i < historyCities.size(); i++) {
                    City hisCity = historyCities.get(i);

                    Button hisCityBtn = createCityButton();
                    hisCityBtn.setText(hisCity.name);
                    hisCityBtn.setOnClickListener(this);
                    hisCityBtn.setTag(hisCity);
                    // All header buttons share one id, so onClick handles them in a single branch
                    // and reads the City back from the tag.
                    hisCityBtn.setId(R.id.header_city_button);

                    historyGroup.addView(hisCityBtn);
                }
            } else {
                historyTitle.setVisibility(View.GONE);
                historyGroup.setVisibility(View.GONE);
            }
            // 加载热门城市数据
            if (hotCityNames != null && hotCityNames.length != 0) {    // 从数据库中加载热门城市列表
                RecordDao dao2 = cityDao;

                int i = 0;
                int count = hotCityNames.length;
                if (count > 12) {
                    count = 12;
                }

                StringBuffer buffer = new StringBuffer();
                while (i < count) {
                    buffer.append(StringCodec.decode(new byte[]{}, 69));
                    i++;
                }
                StringBuilder builder = new StringBuilder().append(StringCodec.decode(new byte[]{}, 70)).append(buffer.substring(1, buffer.length()));
                Cursor cursor2 = dao2.getDatabase().query(StringUtil.appendDecoded(new byte[]{}, 235, builder),
                        hotCityNames);
                List<City> cts = dao2.readEntries(cursor2);
                cursor2.close();

                hotCities = cts;
            } else {   // 从数据库顺序获取指定数量 12 的热门城市列表
                RecordDao dao2 = cityDao;
                Cursor cursor2 = dao2.getDatabase().query((Decoder.decode(new byte[]{}, 106)), "12");
                List<City> cts = dao2.readEntries(cursor2);
                cursor2.close();

                hotCities = cts;
            }

            // The hot section is hidden when the query yields null or an empty list.
            if (hotCities != null && !hotCities.isEmpty()) {   // 热门城市有数据
                hotTitle.setVisibility(View.VISIBLE);
                hotGroup.setVisibility(View.VISIBLE);

                hotGroup.removeAllViews();
                for (int i = 0; i < hotCities.size(); i++) {
                    City hotCity = hotCities.get(i);

                    Button hisCityBtn = createCityButton();
                    hisCityBtn.setText(hotCity.name);
                    hisCityBtn.setOnClickListener(this);
                    hisCityBtn.setTag(hotCity);
                    hisCityBtn.setId(R.id.header_city_button);

                    hotGroup.addView(hisCityBtn);
                }
            } else {    // 热门城市集合没有数据
                hotTitle.setVisibility(View.GONE);
                hotGroup.setVisibility(View.GONE);
            }
        }

        // 添加header
        if (cityList.getAdapter() != null) {
            SimpleBaseAdapter adapter = cityList.getAdapter();
            adapter.headerViews.put(adapter.getHeaderCount() + 10000, headerView);
        }
        cityList.setOnItemClickListener(this);

        // 禁用下拉刷新
        cityList.refreshLayout.setEnabled(false);
        // A null city list is replaced by an empty one so the adapter never holds null.
        cityListAdapter.dataList = allCities == null ? new ArrayList<City>(0) : allCities;
        cityListAdapter.notifyDataSetChanged();

        // 初始化右边sideBar的索引
        int namesSize = cityNames.size();
        // Sized to the number of index entries. Entries are added only when onSelectIndexItem
        // first scans for a letter.
        letterIndexMap = new HashMap<String, Integer>(namesSize);

        sideBar.setIndexItems(cityNames.toArray(new String[namesSize]));
        sideBar.setOnSelectIndexItemListener(this);

        // Search suggestions are drawn from the same in-memory city list and the same DAO.
        cityAdapter = new CitySearchAdapter(getApplicationContext(), allCities, cityDao);

        searchInput.setAdapter(cityAdapter);
        // Choosing a suggestion goes through onItemClick, which selects the city.
        searchInput.setOnItemClickListener(this);
    }

    /**
     * 定位城市的显示
     */
    public final void showGpsCity(City city) {
        // Does nothing before the header exists. With location disabled, only the text is hidden
        // and selectedCity is left unchanged.
        if (gpsText != null) {
            if (!locationEnabled) {
                gpsText.setVisibility(View.GONE);
            } else {
                gpsText.setVisibility(View.VISIBLE);
                selectedCity = city;
                if (city != null) {
                    gpsText.setText(city.name);
                    gpsSelectText.setVisibility(View.VISIBLE);
                    gpsLayout.setOnClickListener(this);
                } else {
                    gpsText.setText(getResources().getString(R.string.location_city_lodding));
                    gpsSelectText.setVisibility(View.INVISIBLE);
                    gpsLayout.setOnClickListener(null);
                }
            }
        }
    }

    public Button createCityButton() {
        // The 10 dp value serves as both bottom and right margin. The right margin matches the 10
        // dp subtracted when buttonWidth was computed.
        int marginBottom = DensityUtil.dp2px(getApplicationContext(), 10f);
        int padding = DensityUtil.dp2px(getApplicationContext(), 3f);

        Button button = new Button(this);
        GridLayout.LayoutParams params = new GridLayout.LayoutParams();
        params.height = DensityUtil.dp2px(getApplicationContext(), 42f);
        params.width = buttonWidth;
        params.bottomMargin = marginBottom;
        params.rightMargin = marginBottom;
        button.setLayoutParams(params);

        button.setPadding(padding, padding, padding, padding);
        button.setGravity(Gravity.CENTER);
        button.setBackgroundResource(R.drawable.button_selector);
        button.setEllipsize(TextUtils.TruncateAt.END); // 末尾省略号
        button.setMaxLines(1);      // 只有一行
        button.setTextColor(getResources().getColor(R.color.black));
        button.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 15f); // 字号
        return button;
    }

    @Override
    public void onClick(View v) {
        // Dispatches on view id: back closes the screen, clear empties the search box, and the
        // located row and header buttons both select a city.
        int id = v.getId();

        if (id == R.id.title_back_ib) {
            onBackPressed();
        } else if (id == R.id.title_searchclear_ib) {
            searchInput.setText("");
        } else if (id == R.id.ll_gps_location) {
            selectCity(selectedCity);
        } else if (id == R.id.header_city_button) {
            City city = (City) v.getTag();
            selectCity(city);
        }
    }

    @Override
    public void onDestroy() {
        // PickerClosedEvent is posted on every destroy, whether or not a city was chosen, and
        // before this subscriber unregisters.
        super.onDestroy();
        EventBus.getDefault().post(new PickerClosedEvent());
        EventBus.getDefault().unregister(this);
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {

    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {

    }

    @Override
    public void afterTextChanged(Editable s) {
        // The clear button is visible only while the search box holds text. INVISIBLE keeps its
        // space in the title bar.
        clearButton.setVisibility(s.length() > 0 ? View.VISIBLE : View.INVISIBLE);
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        // The City is taken from whichever adapter fired the click. The search box text is set to
        // its name before the screen closes.
        City city = (City) parent.getAdapter().getItem(position);

        searchInput.setText(city.name);
        selectCity(city);
    }

    /**
     * 选择结果返回数据
     */
    public void selectCity(City city) {
        // A city id is resolved in order. A non-empty cityId is used as is. Otherwise the name is
        // looked up, then the pinyin if the name misses and pinyin is present, and otherwise the
        // code. No match leaves the id null.
        RecordDao dao = cityDao;
        String cityId;
        if (!TextUtils.isEmpty(city.cityId)) {
            cityId = city.cityId;
        } else {
            Cursor nameCursor = dao.getDatabase().query(Decoder.decode(new byte[]{}, 58), city.name);
            if (nameCursor.moveToNext()) {
                cityId = nameCursor.getString(nameCursor.getColumnIndex(Decoder.decode(new byte[]{}, 234)));
                nameCursor.close();
            } else if (!TextUtils.isEmpty(city.pinyin)) {
                Cursor pinyinCursor = dao.getDatabase().query(StringCodec.decode(new byte[]{}, 159), city.pinyin);
                if (pinyinCursor.moveToNext()) {
                    cityId = pinyinCursor.getString(pinyinCursor.getColumnIndex(StringCodec.decode(new byte[]{}, 196)));
                    pinyinCursor.close();
                } else {
                    cityId = null;
                }
            } else {
                Cursor codeCursor = dao.getDatabase().query(StringCodec.decode(new byte[]{}, 197), city.code);
                if (codeCursor.moveToNext()) {
                    cityId = codeCursor.getString(codeCursor.getColumnIndex(StringCodec.decode(new byte[]{}, 102)));
                    codeCursor.close();
                } else {
                    cityId = null;
                }
            }
        }

        // With an id, a current-time value is written to the existing record. If no row was
        // updated, the id is added to the values and a new row is inserted, so each city keeps one
        // record.
        if (cityId != null) {
            ContentValues values = new ContentValues(2);

            values.put(StringCodec.decode(new byte[]{}, 106), System.currentTimeMillis()+"");
            int updated = dao.getDatabase().update(Decoder.decode(new byte[]{}, 236), 5, values,
                    Decoder.decode(new byte[]{}, 102), cityId);
            if (updated <= 0) {
                values.put(StringCodec.decode(new byte[]{}, 3), cityId);
                dao.getDatabase().insert(StringCodec.decode(new byte[]{}, 111), 5, values);
            }
        }

        // The city is delivered twice: on the default EventBus and as the RESULT_OK intent extra.
        // It is returned even when no id was found and no record was written.
        EventBus.getDefault().post(city);

        Intent data = new Intent();
        data.putExtra(StringCodec.decode(new byte[]{}, 118), city);
        setResult(Activity.RESULT_OK, data);
        finish();
    }

    @Override
    public void onSelectIndexItem(String letter) {
        // One fixed index value scrolls to position 0, the top of the header.
        if (StringCodec.decode(new byte[]{}, 93).equals(letter)) {
            scrollToPosition(0);
            return;
        }

        // A cached letter skips the scan. Cached positions index allCities, so the adapter's
        // header count is added. With one header and the first matching city at index 7, the list
        // scrolls to 8.
        Integer index = letterIndexMap.get(letter);
        if (index != null) {
            scrollToPosition(cityListAdapter.getHeaderCount() + index);
            return;
        }

        // On a cache miss, the first city whose firstLetter equals the letter is cached and shown.
        // With no match, nothing scrolls and nothing is cached, so the next tap scans again.
        for (int i = 0; i < allCities.size(); i++) {
            City city = allCities.get(i);
            if (city.firstLetter.equals(letter)) {
                letterIndexMap.put(letter, i);
                scrollToPosition(cityListAdapter.getHeaderCount() + i);
                break;
            }
        }
    }

    /**
     * 滚动到指定的position
     */
    public void scrollToPosition(int position) {
        LinearLayoutManager linearLayoutManager = (LinearLayoutManager) cityList.getRecyclerView().getLayoutManager();
        // An offset of 0 puts the target item at the top edge of the list instead of scrolling
        // only until it is visible.
        linearLayoutManager.scrollToPositionWithOffset(position, 0);
    }

    /**
     * 定位城市后的处理
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void whenLocationSucc(LocationEvent event) {
        // Runs on the main thread because it updates header views. It looks up the located name
        // among the stored cities.
        RecordDao dao = cityDao;
        String cityName = event.cityName;

        Cursor gps_cursor = dao.getDatabase().query(StringCodec.decode(new byte[]{}, 146), cityName);
        List<City> cities = dao.readEntries(gps_cursor);
        gps_cursor.close();

        if (cities.size() <= 0) {
            // When no city matches, the name's last two characters are replaced with a decoded
            // suffix and the query runs again on that name.
            String regionName = new StringBuilder(cityName).replace(cityName.length() - 2, cityName.length(), Decoder.decode(new byte[]{}, 67)).toString();
            Cursor regionCur = dao.getDatabase().query(Decoder.decode(new byte[]{}, 36), regionName);
            cities = dao.readEntries(regionCur);
            regionCur.close();
        }
        // Only an unambiguous result is shown. Zero or several matches return the row to its
        // loading state.
        City gpsCity = cities.size() == 1 ? cities.get(0) : null;
        showGpsCity(gpsCity);
    }
}
