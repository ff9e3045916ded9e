/*
 * Lists ads page by page and opens CpaAdDetailActivity for a tapped row. load fetches PAGE_SIZE
 * rows for the current mode. Page 1 replaces the adapter's rows and drives the empty view, later
 * pages append, and page records the last page that arrived so load-more asks for the next one.
 * setupToolbar and ensureInit are static so that the detail page can share them.
 */
package com.elririo.sdk.cpa.activity;

import android.app.Activity;
import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ListView;
import android.widget.TextView;

import com.elririo.sdk.XQApiFactory;
import com.elririo.sdk.XQApiTheme;
import com.elririo.sdk.adwall.cpa.CpaItemAdapter;
import com.elririo.sdk.adwall.model.AdInfo;
import com.elririo.sdk.list.LoadMoreListener;
import com.elririo.sdk.net.api.CpaListApi;
import com.elririo.sdk.network.Response;
import com.elririo.sdk.util.ResourceUtils;

import org.json.JSONObject;

import java.util.List;

/**
 * The ad list (mode 0) or the participation record (mode 1), paged with load-more. A row opens
 * the ad's task detail.
 */
public class CpaAdListActivity extends Activity {
    private static final String EXTRA_MODE = "mode";
    private static final String EXTRA_TITLE = "title";
    /**
     * A page shorter than this ends paging.
     */
    private static final int PAGE_SIZE = 20;
    private int mode;
    /**
     * Last page that loaded; load-more asks for page + 1 and, after a failure, asks for the same
     * number again.
     */
    private int page;
    private ListView listView;
    private TextView emptyView;
    private CpaItemAdapter adapter;

    /**
     * @param mode 0 任务列表，1 参与记录
     */
    public static void start(Activity activity, int mode, String title) {
        Intent intent = new Intent(activity, CpaAdListActivity.class);
        intent.putExtra(EXTRA_MODE, mode);
        intent.putExtra(EXTRA_TITLE, title);
        activity.startActivity(intent);
    }

    /**
     * Colours the page's toolbar and status bar with the app theme and shows title; the back text
     * finishes the page.
     */
    static void setupToolbar(final Activity activity, String title) {
        XQApiTheme theme = XQApiFactory.getInstance().getAppTheme();
        View toolbar = activity.findViewById(ResourceUtils.getId(activity, "ad_layout_toolbar"));
        TextView titleText = activity.findViewById(ResourceUtils.getId(activity, "ad_tv_toolbar_title"));
        TextView backText = activity.findViewById(ResourceUtils.getId(activity, "ad_tv_back"));
        toolbar.setBackgroundColor(theme.getToolbarBgColor());
        titleText.setText(title);
        titleText.setTextColor(theme.getToolbarTextColor());
        backText.setTextColor(theme.getToolbarTextColor());
        backText.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                activity.finish();
            }
        });
        // Status bar colouring needs Lollipop or later.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            activity.getWindow().setStatusBarColor(theme.getToolbarBgColor());
        }
        // The light status bar flag, which gives dark icons, needs Marshmallow and is set only
        // when the theme asks for a dark status bar.
        if (theme.isDarkStatusBar() && Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            activity.getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR);
        }
    }

    /**
     * A page started after the process was restarted finds the SDK not initialised; the stored
     * settings are restored then.
     */
    static void ensureInit(Activity activity) {
        // A null context is taken as the sign that init has not run in this process.
        if (XQApiFactory.getInstance().getContext() == null) {
            XQApiFactory.getInstance().init(activity);
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ensureInit(this);
        setContentView(ResourceUtils.getLayoutId(this, "adwall_activity_cpa_list"));
        // A missing extra falls back to mode 0.
        mode = getIntent().getIntExtra(EXTRA_MODE, 0);
        setupToolbar(this, getIntent().getStringExtra(EXTRA_TITLE));

        listView = findViewById(ResourceUtils.getId(this, "ad_list_view"));
        emptyView = findViewById(ResourceUtils.getId(this, "ad_tv_empty"));
        adapter = new CpaItemAdapter();
        adapter.setLoadMoreListener(new LoadMoreListener() {
            @Override
            public void onLoadMore() {
                load(page + 1);
            }
        });
        adapter.attachTo(listView);
        listView.setAdapter(adapter);
        listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // The load-more footer sits after the last row.
                if (position < adapter.getCount()) {
                    CpaAdDetailActivity.start(CpaAdListActivity.this, ((AdInfo) adapter.getItem(position)).getAdId());
                }
            }
        });
        // The empty view doubles as a retry that reloads from page 1.
        emptyView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                load(1);
            }
        });
        load(1);
    }

    private void load(final int page) {
        // Only the first page shows progress in the empty view; later pages use the adapter's
        // load-more footer.
        if (page == 1) {
            emptyView.setText(ResourceUtils.getString(this, "adwall_loading"));
            emptyView.setVisibility(View.VISIBLE);
        }
        CpaListApi.getCpaList(page, PAGE_SIZE, mode).enqueue(new Response.Listener<JSONObject>() {
            @Override
            public void onResponse(Response<JSONObject> response) {
                showFailed(page);
            }

            @Override
            public void onErrorResponse(Response<JSONObject> response) {
                JSONObject json = response.getResult();
                // A page that is finishing is handled like a failed response.
                if (isFinishing() || json == null || json.optInt("code", -1) != 0) {
                    showFailed(page);
                    return;
                }
                List<AdInfo> list = AdInfo.listFromJson(json.optJSONArray("data"));
                // Set only on success: if page 2 fails, page stays 1 and the next load-more asks
                // for 2 again.
                CpaAdListActivity.this.page = page;
                if (page == 1) {
                    adapter.setItems(list);
                    emptyView.setText(ResourceUtils.getString(CpaAdListActivity.this, "adwall_empty"));
                    emptyView.setVisibility(list.isEmpty() ? View.VISIBLE : View.GONE);
                } else {
                    adapter.appendItems(list);
                }
                // A short page is the last one.
                if (list.size() < PAGE_SIZE) {
                    adapter.showLoadEnd();
                } else {
                    // A full page of 20 re-arms load-more; if nothing more exists, the next
                    // request comes back short or empty and ends paging.
                    adapter.resetLoadMore();
                }
            }
        });
    }

    private void showFailed(int page) {
        // A first-page failure shows in the tappable empty view; a later one marks the load-more
        // footer as failed.
        if (page == 1) {
            emptyView.setText(ResourceUtils.getString(this, "adwall_load_failed"));
            emptyView.setVisibility(View.VISIBLE);
        } else {
            adapter.showLoadFailed();
        }
    }
}
