/*
 * Shows ad-wall entries as list rows for the load-more list base class. createViewHolder inflates
 * a row layout looked up by resource name and wraps it in CpaItemHolder, which finds its child
 * views once. bindViewHolder then hands each AdInfo to the holder to fill icon, texts, award
 * amount and count.
 */
package com.elririo.sdk.adwall.cpa;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.elririo.sdk.XQApiFactory;
import com.elririo.sdk.adwall.model.AdInfo;
import com.elririo.sdk.adwall.helper.AmountFormatter;
import com.elririo.sdk.image.ImageLoader;
import com.elririo.sdk.util.DimenUtils;
import com.elririo.sdk.util.ResourceUtils;
import com.elririo.sdk.list.LoadMoreAdapter;

public class CpaItemAdapter extends LoadMoreAdapter<AdInfo, CpaItemAdapter.CpaItemHolder> {

    @Override
    public CpaItemHolder createViewHolder(int viewType, ViewGroup parent) {
        // The layout is resolved by name at runtime. Inflating with attachToRoot false gives the
        // row the parent's layout params and leaves adding it to the list.
        View view = LayoutInflater.from(parent.getContext()).inflate(ResourceUtils.getLayoutId(parent.getContext(), "adwall_cpa_layout_item"), parent, false);

        return new CpaItemHolder(view);
    }

    @Override
    public void bindViewHolder(CpaItemHolder holder, int position, AdInfo data) {
        holder.bind(data, position);
    }

    public static class CpaItemHolder extends ViewHolder {
        public ImageView icon;
        public TextView title;
        public TextView intro;
        public TextView money;
        public TextView numText;

        /**
         * The row layout must contain all five ids. Otherwise findViewById returns null and the
         * money colour call below throws.
         */
        public CpaItemHolder(View itemView) {
            super(itemView);

            Context context = itemView.getContext();

            this.icon = itemView.findViewById(ResourceUtils.getId(context, "iv_img"));
            this.title = itemView.findViewById(ResourceUtils.getId(context, "tv_title"));
            this.intro = itemView.findViewById(ResourceUtils.getId(context, "tv_intro"));
            this.money = itemView.findViewById(ResourceUtils.getId(context, "tv_money"));
            this.numText = itemView.findViewById(ResourceUtils.getId(context, "ad_tv_num"));

            // The colour is read from the app theme once, when the holder is created. Rebinding a
            // reused holder does not pick up a later theme change.
            this.money.setTextColor(XQApiFactory.getInstance().getAppTheme().getAwardMoneyColor());
        }

        public void bind(final AdInfo info, int position) {
            // The corner radius is 5dp converted to pixels for the current screen density.
            ImageLoader.loadRounded(icon, info.getIconUrl(), DimenUtils.dp2px(itemView.getContext(), 5));

            title.setText(info.getTitle());
            intro.setText(info.getIntro());
            money.setText(info.getMoney());

            numText.setText(AmountFormatter.format(info.getNumber()));
            // A count of 0 hides the count view. The formatted text is still set, so a reused row
            // shows the right value when it becomes visible again.
            numText.setVisibility(info.getNumber() == 0 ? View.GONE : View.VISIBLE);
        }
    }

}
