/*
 * Drives a three-level province, city and county picker that shares one ListView. Picking a
 * province or a city queues a loader for the next level on the disk IO executor. The handler
 * installs each list it receives, moves currentTab forward and refreshes the tabs and the
 * indicator. The three lists, their selected indices and currentTab are state that the adapters,
 * the tab listeners and the handler all read, so a level's index goes back to -1 whenever its list
 * is cleared. A level that arrives empty ends the pick early and reports what was chosen so far.
 */
package com.module.base.widgets.address;

import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.animation.ValueAnimator;
import android.content.Context;
import android.os.Handler;
import android.os.Message;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.interpolator.view.animation.FastOutSlowInInterpolator;

import com.lib.core.logger.Logger;
import com.lib.core.utils.AppExecutor;
import com.lib.core.utils.StringUtils;
import com.lib.model.room.entity.AddressEntity;
import com.module.base.R;
import address.CityLoader;
import address.CountyLoader;
import address.IndicatorUpdateListener;
import address.ProvinceLoader;
import address.UpdateTabsTask;
import listener.AddressSelectionListener;

import java.util.List;

public class AddressSelector implements AdapterView.OnItemClickListener {
    /**
     * Each list is null until it arrives and is reset to null when a higher level is picked again;
     * the adapters read null as zero rows.
     */
    public List<AddressEntity> provinces;
    public List<AddressEntity> cities;
    public List<AddressEntity> counties;

    public View rootView;

    public ProgressBar progressBar;
    public ListView listView;
    public ImageView closeButton;
    public View indicatorView;
    public TextView provinceTab;
    public TextView cityTab;
    public TextView countyTab;
    public ProvinceAdapter provinceAdapter;
    public CityAdapter cityAdapter;
    public CountyAdapter countyAdapter;
    /**
     * The level the list shows: 0 for province, 1 for city, 2 for county. It decides which list
     * onItemClick reads a position from, and it moves forward only in the handler, once a
     * non-empty list arrives.
     */
    public int currentTab = 0;

    public AddressSelectionListener onAddressSelectedListener;
    public DismissListener dismissListener;

    public Context context;
    public final LayoutInflater inflater;

    /**
     * Position of the picked entry in the matching list, or -1 for none; notifySelection turns -1
     * into a null entity.
     */
    public int provinceIndex = -1;
    public int cityIndex = -1;
    public int countyIndex = -1;

    /**
     * Colour resource ids for the tab text; updateTabs recolours the tabs only when both ids are
     * non-zero.
     */
    public int normalColor;
    public int selectedColor;

    /**
     * Uses the Looper of the thread that builds the selector. It takes a message whose what is 0,
     * 1 or 2 and whose obj is the province, city or county list. Provinces are always installed.
     * For cities or counties, an empty or null list means the chosen place has no lower level, so
     * the pick is reported right away and the tab does not change.
     */
    public Handler handler = new Handler(new Handler.Callback() {
        @Override
        public boolean handleMessage(Message msg) {
            switch (msg.what) {
                case 0:
                    provinces = (List<AddressEntity>) msg.obj;
                    Logger.debug("handleMessage  province:%s", provinces);
                    provinceAdapter.notifyDataSetChanged();
                    listView.setAdapter(provinceAdapter);
                    break;
                case 1:
                    cities = (List<AddressEntity>) msg.obj;
                    cityAdapter.notifyDataSetChanged();
                    Logger.debug("handleMessage  cities:%s", cities);

                    if (StringUtils.notEmpty(cities)) {
                        listView.setAdapter(cityAdapter);
                        currentTab = 1;
                    } else {
                        // For example, a province whose city list comes back empty reports
                        // (province, null, null), and the province list stays on screen.
                        notifySelection();
                    }
                    break;
                case 2:
                    counties = (List<AddressEntity>) msg.obj;
                    countyAdapter.notifyDataSetChanged();
                    Logger.debug("handleMessage  cities:%s", counties);

                    if (StringUtils.notEmpty(counties)) {
                        listView.setAdapter(countyAdapter);
                        currentTab = 2;
                    } else {
                        notifySelection();
                    }
                    break;
            }

            updateTabs(AddressSelector.this);
            // The spinner stays visible while the adapter on screen has no rows. After an empty
            // level the province or city adapter is still shown with its rows, so the spinner
            // hides.
            progressBar.setVisibility(listView.getAdapter().getCount() > 0 ? View.GONE : View.VISIBLE);

            updateIndicator(AddressSelector.this);
            return true;
        }
    });

    /**
     * Inflates the layout with no parent and wires the tab, list and close listeners. It creates
     * the adapters before queuing the province load, because the handler uses provinceAdapter when
     * the list arrives.
     */
    public AddressSelector(Context context) {
        this.context = context;
        inflater = LayoutInflater.from(context);
        rootView = inflater.inflate(R.layout.address_selector, null);

        progressBar = rootView.findViewById(R.id.progressBar);
        closeButton = rootView.findViewById(R.id.iv_close);
        listView = rootView.findViewById(R.id.listView);
        indicatorView = rootView.findViewById(R.id.indicator);
        LinearLayout layoutTab = rootView.findViewById(R.id.layout_tab);
        provinceTab = rootView.findViewById(R.id.textViewProvince);
        cityTab = rootView.findViewById(R.id.textViewCity);
        countyTab = rootView.findViewById(R.id.textViewCounty);
        provinceTab.setOnClickListener(new ProvinceTabClickListener());
        cityTab.setOnClickListener(new CityTabClickListener());
        countyTab.setOnClickListener(new CountyTabClickListener());
        listView.setOnItemClickListener(this);
        closeButton.setOnClickListener(new CloseClickListener());
        // View.post queues the task, so it runs later from the view's queue and not during
        // construction.
        rootView.post(new UpdateTabsTask(AddressSelector.this));

        this.provinceAdapter = new ProvinceAdapter();
        this.cityAdapter = new CityAdapter();
        this.countyAdapter = new CountyAdapter();

        progressBar.setVisibility(View.VISIBLE);
        // The spinner was made visible just before this, so it shows until the handler installs a
        // non-empty province list.
        AppExecutor.getInstance().diskIO().execute(new ProvinceLoader(AddressSelector.this));
    }


    public static void updateIndicator(AddressSelector addressSelector) {
        // Defers the tab task to the view's queue, so it runs after the current click or message
        // has been handled.
        addressSelector.rootView.post(new UpdateTabsTask(addressSelector));
    }

    /**
     * Create indicator animation.
     *
     * @param textView Tab the indicator moves to.
     * @return Animation set.
     */
    public static AnimatorSet createIndicatorAnimation(AddressSelector thiz, TextView textView) {
        // Moves the indicator's X from its current position to the tab's X while its width changes
        // from the current layout width to the tab's measured width, both on one interpolator. For
        // example, going from X 0 and width 120 to a tab at X 160 with width 90 changes both
        // values over the same run. The set is returned without being started.
        ObjectAnimator xAnimator = ObjectAnimator.ofFloat(thiz.indicatorView, "X", thiz.indicatorView.getX(), textView.getX());
        ViewGroup.LayoutParams params = thiz.indicatorView.getLayoutParams();
        ValueAnimator widthAnimator = ValueAnimator.ofInt(params.width, textView.getMeasuredWidth());
        // The listener gets the selector together with the indicator's own LayoutParams object,
        // the one whose width the animator starts from.
        widthAnimator.addUpdateListener(new IndicatorUpdateListener(thiz, params));

        AnimatorSet animatorSet = new AnimatorSet();
        animatorSet.setInterpolator(new FastOutSlowInInterpolator());
        animatorSet.playTogether(xAnimator, widthAnimator);
        return animatorSet;
    }

    /**
     * Hides the tab of any level whose list is empty and disables the current tab, so clicking it
     * again does nothing. When both colour ids are set, the current tab gets selectedColor and the
     * others get normalColor. For example, with currentTab 1 and cities loaded, the city tab is
     * visible, disabled and drawn in selectedColor.
     */
    public static void updateTabs(AddressSelector thiz) {
        thiz.provinceTab.setVisibility(StringUtils.notEmpty(thiz.provinces) ? View.VISIBLE : View.GONE);
        thiz.cityTab.setVisibility(StringUtils.notEmpty(thiz.cities) ? View.VISIBLE : View.GONE);
        thiz.countyTab.setVisibility(StringUtils.notEmpty(thiz.counties) ? View.VISIBLE : View.GONE);
        thiz.provinceTab.setEnabled(thiz.currentTab != 0);
        thiz.cityTab.setEnabled(thiz.currentTab != 1);
        thiz.countyTab.setEnabled(thiz.currentTab != 2);
        if (thiz.normalColor != 0 && thiz.selectedColor != 0) {
            if (thiz.currentTab != 0) {
                thiz.provinceTab.setTextColor(thiz.context.getResources().getColor(thiz.normalColor));
            } else {
                thiz.provinceTab.setTextColor(thiz.context.getResources().getColor(thiz.selectedColor));
            }

            if (thiz.currentTab != 1) {
                thiz.cityTab.setTextColor(thiz.context.getResources().getColor(thiz.normalColor));
            } else {
                thiz.cityTab.setTextColor(thiz.context.getResources().getColor(thiz.selectedColor));
            }

            if (thiz.currentTab != 2) {
                thiz.countyTab.setTextColor(thiz.context.getResources().getColor(thiz.normalColor));
            } else {
                thiz.countyTab.setTextColor(thiz.context.getResources().getColor(thiz.selectedColor));
            }
        }
    }

    /**
     * Looks up the picked entry of each level by its index. A level with no list or no pick gives
     * null, so a city with no counties yields (province, city, null). Nothing happens when no
     * listener is set.
     */
    public final void notifySelection() {
        if (onAddressSelectedListener != null) {
            AddressEntity province = provinces != null && provinceIndex != -1 ? provinces.get(provinceIndex) : null;
            AddressEntity city = cities != null && cityIndex != -1 ? cities.get(cityIndex) : null;
            AddressEntity county = counties != null && countyIndex != -1 ? counties.get(countyIndex) : null;

            onAddressSelectedListener.onAddressSelected(province, city, county);
        }
    }

    /**
     * Dismiss listener for the AddressSelector.
     */
    public interface DismissListener {
        /**
         * Called when the AddressSelector should be closed.
         */
        void onDismiss();
    }

    /**
     * Adapter for the province list.
     */
    public class ProvinceAdapter extends BaseAdapter {
        @Override
        public int getCount() {
            // Rows are read from the provinces field on every call, so assigning the field and
            // calling notifyDataSetChanged is enough to refresh the list.
            return provinces == null ? 0 : provinces.size();
        }

        @Override
        public Object getItem(int position) {
            return provinces.get(position);
        }

        @Override
        public long getItemId(int position) {
            return provinces.get(position).getId();
        }

        @Override
        public View getView(int position, View convertView, ViewGroup parent) {
            ViewHolder viewHolder;
            if (convertView == null) {
                convertView = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_area, parent, false);
                viewHolder = new ViewHolder();
                viewHolder.nameText = (TextView) convertView.findViewById(R.id.textView);
                viewHolder.checkMark = (ImageView) convertView.findViewById(R.id.imageViewCheckMark);
                convertView.setTag(viewHolder);
            } else {
                viewHolder = (ViewHolder) convertView.getTag();
            }
            AddressEntity province = provinces.get(position);
            viewHolder.nameText.setText(province.getName());
            // The picked row is matched by id, not by position. It is shown with a check mark and
            // with its text disabled.
            boolean selected = provinceIndex != -1 && provinces.get(provinceIndex).getId() == province.getId();
            viewHolder.nameText.setEnabled(!selected);
            viewHolder.checkMark.setVisibility(selected ? View.VISIBLE : View.GONE);
            return convertView;
        }

        /**
         * Caches the row's views in its tag, so a recycled row skips findViewById.
         */
        public class ViewHolder {
            public TextView nameText;
            public ImageView checkMark;
        }
    }

    /**
     * Adapter for the city list.
     */
    public class CityAdapter extends BaseAdapter {
        @Override
        public int getCount() {
            // Reads the cities field on every call; the field is null while cities are loading or
            // after a new province was picked.
            return cities == null ? 0 : cities.size();
        }

        @Override
        public Object getItem(int position) {
            return cities.get(position);
        }

        @Override
        public long getItemId(int position) {
            return cities.get(position).getId();
        }

        @Override
        public View getView(int position, View convertView, ViewGroup parent) {
            ViewHolder viewHolder;
            if (convertView == null) {
                convertView = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_area, parent, false);
                viewHolder = new ViewHolder();
                viewHolder.nameText = (TextView) convertView.findViewById(R.id.textView);
                viewHolder.checkMark = (ImageView) convertView.findViewById(R.id.imageViewCheckMark);
                convertView.setTag(viewHolder);
            } else {
                viewHolder = (ViewHolder) convertView.getTag();
            }
            AddressEntity city = cities.get(position);
            viewHolder.nameText.setText(city.getName());
            // Same id-based match as the province rows, using cityIndex.
            boolean selected = cityIndex != -1 && cities.get(cityIndex).getId() == city.getId();
            viewHolder.nameText.setEnabled(!selected);
            viewHolder.checkMark.setVisibility(selected ? View.VISIBLE : View.GONE);
            return convertView;
        }

        public class ViewHolder {
            public TextView nameText;
            public ImageView checkMark;
        }
    }

    /**
     * Adapter for the county list.
     */
    public class CountyAdapter extends BaseAdapter {
        @Override
        public int getCount() {
            // Reads the counties field on every call; the field is null until a city's counties
            // arrive.
            return counties == null ? 0 : counties.size();
        }

        @Override
        public Object getItem(int position) {
            return counties.get(position);
        }

        @Override
        public long getItemId(int position) {
            return counties.get(position).getId();
        }

        @Override
        public View getView(int position, View convertView, ViewGroup parent) {
            ViewHolder viewHolder;
            if (convertView == null) {
                convertView = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_area, parent, false);
                viewHolder = new ViewHolder();
                viewHolder.nameText = (TextView) convertView.findViewById(R.id.textView);
                viewHolder.checkMark = (ImageView) convertView.findViewById(R.id.imageViewCheckMark);
                convertView.setTag(viewHolder);
            } else {
                viewHolder = (ViewHolder) convertView.getTag();
            }
            AddressEntity county = counties.get(position);
            viewHolder.nameText.setText(county.getName());
            // Same id-based match, using countyIndex.
            boolean selected = countyIndex != -1 && counties.get(countyIndex).getId() == county.getId();
            viewHolder.nameText.setEnabled(!selected);
            viewHolder.checkMark.setVisibility(selected ? View.VISIBLE : View.GONE);
            return convertView;
        }

        public class ViewHolder {
            public TextView nameText;
            public ImageView checkMark;
        }
    }

    /**
     * Acts on the level in currentTab. A province or city pick records its position, resets the
     * deeper tabs to the prompt text, clears the deeper lists and indices, and queues the next
     * level's loader with the picked code. The list on screen changes only when the handler
     * receives that next level. A county pick is final: it reports the selection and asks the
     * owner to close.
     */
    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        if (currentTab == 0) {
            AddressEntity province = provinces.get(position);
            provinceTab.setText(province.getName());
            cityTab.setText("请选择");
            countyTab.setText("请选择");
            Logger.debug("onItemClick  province:%s", province);
            String provinceCode = province.getCode();
            Logger.debug("retrieveCitiesWith  provinceCode:%s", provinceCode);
            progressBar.setVisibility(View.VISIBLE);
            AppExecutor.getInstance().diskIO().execute(new CityLoader(AddressSelector.this, provinceCode));
            // Cleared so that the previous province's cities and counties neither show as rows nor
            // keep their tabs visible.
            cities = null;
            counties = null;
            cityAdapter.notifyDataSetChanged();
            countyAdapter.notifyDataSetChanged();
            provinceIndex = position;
            cityIndex = -1;
            countyIndex = -1;
            provinceAdapter.notifyDataSetChanged();
        } else if (currentTab == 1) {
            AddressEntity city = cities.get(position);
            cityTab.setText(city.getName());
            countyTab.setText("请选择");
            String cityCode = city.getCode();
            Logger.debug("retrieveCountiesWith  cityCode:%s", cityCode);
            progressBar.setVisibility(View.VISIBLE);
            AppExecutor.getInstance().diskIO().execute(new CountyLoader(AddressSelector.this, cityCode));
            // A new city invalidates only the counties; the province pick is kept.
            counties = null;
            countyAdapter.notifyDataSetChanged();
            cityIndex = position;
            countyIndex = -1;
            cityAdapter.notifyDataSetChanged();
        } else if (currentTab == 2) {
            // The county level has nothing below it, so the selection is reported here and not
            // from the handler.
            AddressEntity county = counties.get(position);
            countyTab.setText(county.getName());
            countyIndex = position;
            countyAdapter.notifyDataSetChanged();
            notifySelection();
            if (dismissListener != null) {
                dismissListener.onDismiss();
            }
        }
    }

    /**
     * Returns to the province level and scrolls to the picked row, if any. Picks on the lower
     * levels are kept until a different province is chosen.
     */
    public class ProvinceTabClickListener implements View.OnClickListener {
        @Override
        public void onClick(View v) {
            currentTab = 0;
            listView.setAdapter(provinceAdapter);
            if (provinceIndex != -1) {
                listView.setSelection(provinceIndex);
            }
            updateTabs(AddressSelector.this);
            updateIndicator(AddressSelector.this);
        }
    }

    public class CityTabClickListener implements View.OnClickListener {
        @Override
        public void onClick(View v) {
            // Switches the list to cities and scrolls to the picked city, if any. The tab is only
            // visible once cities have loaded.
            currentTab = 1;
            listView.setAdapter(cityAdapter);
            if (cityIndex != -1) {
                listView.setSelection(cityIndex);
            }
            updateTabs(AddressSelector.this);
            updateIndicator(AddressSelector.this);
        }
    }

    public class CountyTabClickListener implements View.OnClickListener {
        @Override
        public void onClick(View v) {
            // Switches the list to counties and scrolls to the picked county, if any.
            currentTab = 2;
            listView.setAdapter(countyAdapter);
            if (countyIndex != -1) {
                listView.setSelection(countyIndex);
            }
            updateTabs(AddressSelector.this);
            updateIndicator(AddressSelector.this);
        }
    }

    public class CloseClickListener implements View.OnClickListener {
        @Override
        public void onClick(View v) {
            // Only asks the owner to close; no selection is reported.
            if (dismissListener != null) {
                dismissListener.onDismiss();
            }
        }
    }

}
