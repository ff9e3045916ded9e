/*
 * Supplies the load-more footer for a BaseQuickAdapter list. It inflates view_load_more and
 * returns its child view for each load state. Each time the end view is requested, the current end
 * text is written into it. setEndText only changes the field, so new text appears the next time
 * getLoadEndView runs.
 */
package app.loadmore;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.chad.library.adapter.base.loadmore.BaseLoadMoreView;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.lib.core.R;

public final class EndTextLoadMoreView extends BaseLoadMoreView {

    /**
     * This text is shown until setEndText replaces it, and a null value is passed to setText
     * unchanged.
     */
    private String endText = "—— 到底啦 ——";

    @Override
    public View getRootView(ViewGroup parent) {
        // Passing parent supplies its layout params, while attachToRoot is false because the list
        // attaches the footer itself.
        return LayoutInflater.from(parent.getContext()).inflate(R.layout.view_load_more, parent, false);
    }

    @Override
    public View getLoadingView(BaseViewHolder holder) {
        return holder.findView(R.id.load_more_loading_view);
    }

    @Override
    public View getLoadFailView(BaseViewHolder holder) {
        return holder.findView(R.id.load_more_load_fail_view);
    }

    @Override
    public View getLoadComplete(BaseViewHolder holder) {
        return holder.findView(R.id.load_more_load_complete_view);
    }

    @Override
    public View getLoadEndView(BaseViewHolder holder) {
        View root = holder.findView(R.id.load_more_load_end_view);
        // tv_load_end is looked up inside the end view, so the layout must nest it there.
        TextView endTextView = root.findViewById(R.id.tv_load_end);
        endTextView.setText(this.endText);
        return root;
    }

    public void setEndText(String text) {
        this.endText = text;
    }
}
