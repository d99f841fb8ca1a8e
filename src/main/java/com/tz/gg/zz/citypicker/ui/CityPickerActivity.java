/*
 * Shows a city picker whose data comes from a PageQuery database and which returns the picked city
 * to its caller. initViews reads Options from the intent, styles the views, loads the city list
 * and side-bar index, and builds a header with current, hot and recent city grids. Every way of
 * picking a city ends in selectCity, which stamps a timestamp row for the city's code, posts the
 * city on EventBus, sets it as the activity result and finishes. The activity registers with
 * EventBus in initViews and unregisters in onDestroy; in between, whenLocationSucc feeds location
 * results into the current-city header.
 */
package com.tz.gg.zz.citypicker.ui;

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
import android.widget.Adapter;
import android.widget.AdapterView;
import android.widget.AutoCompleteTextView;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.GridLayout;
import android.widget.ImageButton;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;

import cn.zandroidxyk.ulgctsclean.R;

import com.gjiazhe.wavesidebar.WaveSideBar;
import com.tz.gg.zz.citypicker.bean.Options;
import com.tz.gg.zz.citypicker.views.pull2refresh.RefreshRecyclerView;
import com.tz.gg.zz.citypicker.views.pull2refresh.SimpleBaseAdapter;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;

import support.text.StringDecoder;
import support.ui.activity.RefreshConfig;

import lib.picker.city.core.impl.adapter.CityAdapter;
import lib.picker.city.core.impl.adapter.CityListAdapter;

import app.storage.cache.CacheStore;
import lib.common.string.builder.BuilderFinisher;
import lib.common.text.codec.TextDecoder;

import app.cache.db.PageQuery;
import app.model3.Label;
import app.model3.PageEntry;
import app.model3.Placeholder;
import lib.picker.city.core.impl.util.DensityHelper;
import app.resource.ResourceHelper;
import lib.picker.city.core.impl.util.ScreenInfo;
import lib.picker.city.core.impl.widget.recycler.listener.IndexCallback;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class CityPickerActivity extends RefreshConfig implements View.OnClickListener, IndexCallback, WaveSideBar.OnSelectIndexItemListener, AdapterView.OnItemClickListener, TextWatcher {

    /**
     * Read once in initViews; its context is then always replaced with the application context
     * before any resource lookup uses it.
     */
    public Options options;
    public View topBar;
    public ImageButton backButton;
    public ImageButton clearButton;
    public RefreshRecyclerView listView;
    public TextView currentTextView;
    public View headerView;
    public FrameLayout currentLayout;
    public TextView currentIcon;
    public TextView hotTitle;
    public GridLayout hotCityGrid;
    public TextView recentTitle;
    public GridLayout recentGrid;
    public WaveSideBar waveSideBar;
    public AutoCompleteTextView searchView;
    public boolean showCurrentCity;
    public int hotCount;
    /**
     * Pixel width for every grid button; computed in initViews before the first createHotButton
     * call, which reads it.
     */
    public int hotButtonWidth;
    public String[] keywords;
    /**
     * Stays null until a location event matches exactly one row and showCurrentCity is set.
     */
    public PageEntry currentCity;
    public List<PageEntry> hotCities;
    public List<PageEntry> recentCities;
    public List<PageEntry> allCities;
    public List<String> indexItems;
    /**
     * Lazily filled cache from an index string to a position in allCities, not an adapter
     * position; the header count is added only when scrolling.
     */
    public HashMap<String, Integer> indexPositions;
    public PageQuery db;
    public CityListAdapter listAdapter;
    public CityAdapter cityAdapter;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // The layout must be set before initViews, which finds every view by id.
        super.onCreate(savedInstanceState);
        setContentView(R.layout.mv4);
        initViews();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Subscribers get a Placeholder event first; unregistering afterwards stops
        // whenLocationSucc from running on a destroyed activity.
        EventBus.getDefault().post(new Placeholder());
        EventBus.getDefault().unregister(this);
    }

    public void initViews() {
        options = getIntent().getParcelableExtra(TextDecoder.decode(new byte[]{}, 63));
        // With no extra in the intent, default Options built from the application context are
        // used.
        if (options == null) {
            options = new Options(getApplicationContext());
        }
        options.context = getApplicationContext();

        showCurrentCity = options.showCurrentCity;
        currentCity = null;
        keywords = options.keywords;
        hotCount = options.hotCount;

        topBar = findViewById(R.id.cj_);
        backButton = (ImageButton) findViewById(R.id.pui);
        clearButton = (ImageButton) findViewById(R.id.xti);
        listView = (RefreshRecyclerView) findViewById(R.id.b8a);
        waveSideBar = (WaveSideBar) findViewById(R.id.cci);
        searchView = (AutoCompleteTextView) findViewById(R.id.xql);

        backButton.setOnClickListener(this);
        clearButton.setOnClickListener(this);
        searchView.addTextChangedListener(this);

        topBar.setBackgroundDrawable(ResourceHelper.getDrawable2(options.context, options.titleBarBackground));
        searchView.setTextSize(TypedValue.COMPLEX_UNIT_DIP, options.searchTextSize);
        searchView.setTextColor(options.searchTextColor);
        searchView.setBackgroundDrawable(ResourceHelper.getDrawable2(options.context, options.searchBackground));
        backButton.setImageDrawable(ResourceHelper.getDrawable2(options.context, options.backIcon));
        waveSideBar.setTextColor(options.indexTextColor);
        waveSideBar.setTextSize(options.indexTextSize);

        // With a translucent status bar the content draws beneath it, so the top bar grows by the
        // status bar height and is padded down by the same amount. For example, a 48 px bar
        // dimension and a 24 px status bar give a 72 px bar with 24 px more top padding. If the
        // lookup throws, the stack trace is printed and whatever value is cached is used.
        if (options.immersive) {
            getWindow().addFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
            Context applicationContext = getApplicationContext();
            // the status bar height is looked up once through reflection and cached
            if (ScreenInfo.statusBarHeight <= 0) {
                try {
                    Class<?> dimenClass = Class.forName(TextDecoder.decode(new byte[]{}, 238));
                    Object dimenInstance = dimenClass.newInstance();
                    int resourceId = Integer.parseInt(dimenClass.getField(StringDecoder.decode(new byte[]{}, 198)).get(dimenInstance).toString());
                    ScreenInfo.statusBarHeight = applicationContext.getResources().getDimensionPixelSize(resourceId);
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
            int statusBarHeight = ScreenInfo.statusBarHeight;
            RelativeLayout.LayoutParams params = new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.MATCH_PARENT, getApplicationContext().getResources().getDimensionPixelSize(R.dimen.qf6) + statusBarHeight);
            topBar.setPadding(0, topBar.getPaddingTop() + statusBarHeight, 0, 0);
            topBar.setLayoutParams(params);
        }

        EventBus.getDefault().register(this);

        // The database name comes from Options, so callers can point the picker at another city
        // database.
        db = new PageQuery(getApplicationContext(), options.databaseName);

        // The full list is read into allCities and the cursor is closed right away.
        Cursor cityCursor = db.getDatabase().query(StringDecoder.decode(new byte[]{}, 61));
        allCities = db.readCities(cityCursor);
        cityCursor.close();

        Cursor indexCursor = db.getDatabase().query(TextDecoder.decode(new byte[]{}, 75));
        // Capacity is count + 1 because one fixed entry goes in front of the rows read from the
        // cursor.
        List<String> indexes = new ArrayList<>(indexCursor.getCount() + 1);
        indexes.add(TextDecoder.decode(new byte[]{}, 141));
        while (indexCursor.moveToNext()) {
            indexes.add(indexCursor.getString(indexCursor.getColumnIndex(TextDecoder.decode(new byte[]{}, 21))));
        }
        indexCursor.close();
        indexItems = indexes;

        listAdapter = new CityListAdapter(getApplicationContext(), options.indexTextColor);
        listView.setLayoutManager(new LinearLayoutManager(getApplicationContext()));
        listView.setAdapter(listAdapter);
        // The header is built only while headerView is null, so its grids are filled once.
        if (headerView == null) {
            headerView = LayoutInflater.from(this).inflate(R.layout.vjc, listView.getRecyclerView(), false);
            currentTextView = (TextView) headerView.findViewById(R.id.euj);
            currentLayout = (FrameLayout) headerView.findViewById(R.id.dpm);
            currentIcon = (TextView) headerView.findViewById(R.id.pd8);
            hotTitle = (TextView) headerView.findViewById(R.id.rgb);
            hotCityGrid = (GridLayout) headerView.findViewById(R.id.c9l);
            recentTitle = (TextView) headerView.findViewById(R.id.upm);
            recentGrid = (GridLayout) headerView.findViewById(R.id.lcc);

            // Screen width is cached in ScreenInfo and read from the default display only when not
            // yet known.
            int screenWidth = ScreenInfo.screenWidth;
            if (screenWidth <= 0) {
                screenWidth = ((WindowManager) getApplicationContext().getSystemService(StringDecoder.decode(new byte[]{}, 199))).getDefaultDisplay().getWidth();
                ScreenInfo.screenWidth = screenWidth;
            }
            // Each button gets its column's share of the grid's inner width minus 10 dp, matching
            // the 10 dp right margin in createHotButton. For example, 1080 px wide, 30 px padding
            // per side, 3 columns and 10 dp = 30 px give (1080 - 60) / 3 - 30 = 310 px.
            hotButtonWidth = (screenWidth - hotCityGrid.getPaddingRight() -
                    hotCityGrid.getPaddingLeft()) / hotCityGrid.getColumnCount() -
                    DensityHelper.dpToPx(this, 10.0F);

            // currentCity was cleared above, so the header first shows the fallback text when
            // showCurrentCity is set.
            updateCurrentCity(currentCity);

            // The count is capped at 12 and passed as the query argument.
            hotCount = hotCount > 12 ? 12 : hotCount;
            Cursor hotCursor = db.getDatabase().query(TextDecoder.decode(new byte[]{}, 234), BuilderFinisher.join(hotCount, ""));
            hotCities = db.readCities(hotCursor);
            hotCursor.close();
            // Each row becomes a button carrying its PageEntry as tag and the shared id R.id.cvk,
            // so onClick sends it to selectCity; the grid is emptied first.
            if (hotCities.size() > 0) {
                hotTitle.setVisibility(View.VISIBLE);
                hotCityGrid.setVisibility(View.VISIBLE);
                hotCityGrid.removeAllViews();
                for (int i = 0; i < hotCities.size(); i++) {
                    PageEntry data = hotCities.get(i);
                    Button hotButton = createHotButton();
                    hotButton.setText(data.key);
                    hotButton.setOnClickListener(this);
                    hotButton.setTag(data);
                    hotButton.setId(R.id.cvk);
                    hotCityGrid.addView(hotButton);
                }
            } else {
                hotTitle.setVisibility(View.GONE);
                hotCityGrid.setVisibility(View.GONE);
            }

            // With no keywords a fixed query with the argument "12" is used; otherwise the
            // keywords themselves are the query arguments.
            if (keywords == null || keywords.length == 0) {
                Cursor recentCursor = db.getDatabase().query(StringDecoder.decode(new byte[]{}, 168), "12");
                recentCities = db.readCities(recentCursor);
                recentCursor.close();
            } else {
                // one placeholder per keyword, at most 12
                int placeholderCount = keywords.length <= 12 ? keywords.length : 12;
                StringBuffer placeholders = new StringBuffer();
                for (int i = 0; i < placeholderCount; i++) {
                    placeholders.append(TextDecoder.decode(new byte[]{}, 141));
                }
                // substring(1) drops the first character of the repeated pieces, so three keywords
                // give three pieces less one leading character.
                StringBuilder builder = new StringBuilder()
                        .append(TextDecoder.decode(new byte[]{}, 231)).append(placeholders.substring(1, placeholders.length()));
                // Arrays.copyOf trims keywords to placeholderCount so the argument count matches
                // the placeholders; keywords past the twelfth are ignored.
                Cursor recentCursor = db.getDatabase().query(BuilderFinisher.finish(new byte[]{-17}, 198, builder), Arrays.copyOf(keywords, placeholderCount));
                recentCities = db.readCities(recentCursor);
                recentCursor.close();
            }
            // Recent buttons use the same id and tag scheme as hot buttons, so both grids share
            // one onClick branch.
            if (recentCities != null && !recentCities.isEmpty()) {
                recentTitle.setVisibility(View.VISIBLE);
                recentGrid.setVisibility(View.VISIBLE);
                recentGrid.removeAllViews();
                for (int i = 0; i < recentCities.size(); i++) {
                    PageEntry data = recentCities.get(i);
                    Button recentButton = createHotButton();
                    recentButton.setText(data.key);
                    recentButton.setOnClickListener(this);
                    recentButton.setTag(data);
                    recentButton.setId(R.id.cvk);
                    recentGrid.addView(recentButton);
                }
            } else {
                recentTitle.setVisibility(View.GONE);
                recentGrid.setVisibility(View.GONE);
            }
        }
        if (listView.getAdapter() != null) {
            SimpleBaseAdapter adapter = listView.getAdapter();
            // header views are keyed from 10000 upwards
            adapter.headerViews.put(adapter.getHeaderCount() + 10000, headerView);
        }

        listView.setOnItemClickListener(this);
        // Pull-to-refresh is turned off; the list is loaded only once here.
        listView.refreshLayout.setEnabled(false);
        // A null city list is shown as an empty one rather than passed to the adapter.
        listAdapter.data = allCities == null ? new ArrayList<>(0) : allCities;
        listAdapter.notifyDataSetChanged();

        indexPositions = new HashMap<>(indexItems.size());

        // Side-bar entries follow indexItems order, the fixed first entry included.
        waveSideBar.setIndexItems(indexItems.toArray(new String[indexItems.size()]));
        waveSideBar.setOnSelectIndexItemListener(this);

        // Search suggestions come from CityAdapter over allCities and the database; a picked
        // suggestion goes to onItemClick.
        cityAdapter = new CityAdapter(getApplicationContext(), allCities, db);
        searchView.setAdapter(cityAdapter);
        searchView.setOnItemClickListener(this);
    }

    /**
     * Returns silently before the header exists. When showCurrentCity is off the row is hidden and
     * the argument is not stored. With a city, tapping the row calls selectCity(currentCity); with
     * null, the listener is removed, so that path never passes null.
     */
    public final void updateCurrentCity(PageEntry currentCity) {
        if (currentTextView == null) {
            return;
        }
        if (!showCurrentCity) {
            currentTextView.setVisibility(View.GONE);
            return;
        }
        currentTextView.setVisibility(View.VISIBLE);
        this.currentCity = currentCity;
        if (this.currentCity != null) {
            currentTextView.setText(this.currentCity.key);
            currentIcon.setVisibility(View.VISIBLE);
            currentLayout.setOnClickListener(this);
        } else {
            currentTextView.setText(getResources().getString(R.string.g93));
            currentIcon.setVisibility(View.INVISIBLE);
            currentLayout.setOnClickListener(null);
        }
    }

    /**
     * Offset 0 puts the given adapter position at the top of the list.
     */
    public void scrollTo(int index) {
        ((LinearLayoutManager) listView.getRecyclerView().getLayoutManager()).scrollToPositionWithOffset(index, 0);
    }

    /**
     * The code comes from city.value when non-empty; otherwise from a lookup by key, then by name
     * if the name is non-empty, else by type, and stays null when no row matches. Whatever the
     * code, the city is still posted, returned and the activity finished.
     */
    public void selectCity(PageEntry city) {
        String code;
        if (!TextUtils.isEmpty(city.value)) {
            code = city.value;
        } else {
            Cursor keyCursor = db.getDatabase().query(TextDecoder.decode(new byte[]{}, 245), city.key);
            if (keyCursor.moveToNext()) {
                code = keyCursor.getString(keyCursor.getColumnIndex(StringDecoder.decode(new byte[]{}, 226)));
            } else if (!TextUtils.isEmpty(city.name)) {
                Cursor nameCursor = db.getDatabase().query(TextDecoder.decode(new byte[]{}, 227), city.name);
                if (nameCursor.moveToNext()) {
                    code = nameCursor.getString(nameCursor.getColumnIndex(StringDecoder.decode(new byte[]{}, 102)));
                } else {
                    code = null;
                }
                nameCursor.close();
            } else {
                Cursor typeCursor = db.getDatabase().query(StringDecoder.decode(new byte[]{}, 175), city.type);
                if (typeCursor.moveToNext()) {
                    code = typeCursor.getString(typeCursor.getColumnIndex(StringDecoder.decode(new byte[]{}, 244)));
                } else {
                    code = null;
                }
                typeCursor.close();
            }
            keyCursor.close();
        }
        if (code != null) {
            ContentValues values = new ContentValues(2);
            // An update is tried first; only when it changes no row is the code added to the
            // values and a new row inserted, so each code keeps one timestamped row.
            values.put(TextDecoder.decode(new byte[]{}, 140), "" + System.currentTimeMillis());
            // refresh the recent entry, insert it if it does not exist yet
            if (db.getDatabase().update(TextDecoder.decode(new byte[]{}, 31), 5, values,
                    StringDecoder.decode(new byte[]{}, 55), code) <= 0) {
                values.put(StringDecoder.decode(new byte[]{}, 230), code);
                db.getDatabase().insert(StringDecoder.decode(new byte[]{}, 203), 5, values);
            }
        }
        EventBus.getDefault().post(city);
        Intent intent = new Intent();
        // The PageEntry goes back as an extra; setResult must come before finish to reach the
        // caller.
        intent.putExtra(StringDecoder.decode(new byte[]{}, 30), city);
        setResult(RESULT_OK, intent);
        finish();
    }

    /**
     * Depends on hotButtonWidth being computed already; buttons are 42 dp high with 10 dp bottom
     * and right margins, one ellipsized line of 15 dp black text.
     */
    public Button createHotButton() {
        int margin10 = DensityHelper.dpToPx(getApplicationContext(), 10.0F);
        int padding3 = DensityHelper.dpToPx(getApplicationContext(), 3.0F);
        Button hotButton = new Button(this);
        GridLayout.LayoutParams params = new GridLayout.LayoutParams();
        params.height = DensityHelper.dpToPx(getApplicationContext(), 42.0F);
        params.width = hotButtonWidth;
        params.bottomMargin = margin10;
        params.rightMargin = margin10;
        hotButton.setLayoutParams(params);
        hotButton.setPadding(padding3, padding3, padding3, padding3);
        hotButton.setGravity(Gravity.CENTER);
        hotButton.setBackgroundResource(R.drawable.kl9);
        hotButton.setEllipsize(TextUtils.TruncateAt.END);
        hotButton.setMaxLines(1);
        hotButton.setTextColor(getResources().getColor(com.qq.e.R.color.black));
        hotButton.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 15.0F);
        return hotButton;
    }

    @Override
    public void onClick(View v) {
        // Every hot and recent button shares R.id.cvk, so its city is taken from the view tag.
        int viewId = v.getId();
        if (viewId == R.id.pui) {
            onBackPressed();
        } else if (viewId == R.id.xti) {
            searchView.setText("");
        } else if (viewId == R.id.dpm) {
            selectCity(currentCity);
        } else if (viewId == R.id.cvk) {
            selectCity((PageEntry) v.getTag());
        }
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        Adapter adapter = parent.getAdapter();
        PageEntry city = (PageEntry) adapter.getItem(position);
        searchView.setText(city.key);
        selectCity(city);
    }

    @Override
    public void onSelectIndexItem(String index) {
        if (TextDecoder.decode(new byte[]{}, 159).equals(index)) {
            scrollTo(0);
            return;
        }
        Integer indexPosition = indexPositions.get(index);
        if (indexPosition != null) {
            int position = indexPosition;
            scrollTo(listAdapter.getHeaderCount() + position);
            return;
        }
        for (int i = 0; i < allCities.size(); i++) {
            if (allCities.get(i).path.equals(index)) {
                indexPositions.put(index, i);
                scrollTo(listAdapter.getHeaderCount() + i);
                break;
            }
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void whenLocationSucc(Label label) {
        String locationCode = label.text;
        Cursor cursor = db.getDatabase().query(StringDecoder.decode(new byte[]{}, 127), locationCode);
        List<PageEntry> cities = db.readCities(cursor);
        cursor.close();
        if (cities.size() <= 0) {
            // retry with the last two characters replaced
            String districtCode = new StringBuilder(locationCode)
                    .replace(locationCode.length() - 2, locationCode.length(), StringDecoder.decode(new byte[]{}, 145))
                    .toString();
            Cursor districtCursor = db.getDatabase().query(TextDecoder.decode(new byte[]{}, 71), districtCode);
            cities = db.readCities(districtCursor);
            districtCursor.close();
        }
        updateCurrentCity(cities.size() == 1 ? cities.get(0) : null);
    }

    @Override
    public void afterTextChanged(Editable s) {
        // INVISIBLE rather than GONE keeps the button's space, so the search field does not resize
        // as text comes and goes.
        clearButton.setVisibility(s.length() > 0 ? View.VISIBLE : View.INVISIBLE);
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {

    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {

    }
}
