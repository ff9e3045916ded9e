package listener;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.lib.model.game.ActivityList;

/**
 * The "more" button of a rank activity row: switches the row between its first three award
 * records and all of them, then rebinds the row.
 */
public final class RankAwardClickListener implements View.OnClickListener {
    public final ActivityList list;
    public final RecyclerView.Adapter<?> adapter;
    public final RecyclerView.ViewHolder holder;

    public RankAwardClickListener(ActivityList list, RecyclerView.Adapter<?> adapter, RecyclerView.ViewHolder holder) {
        this.list = list;
        this.adapter = adapter;
        this.holder = holder;
    }

    @Override
    public void onClick(View view) {
        if (list == null) {
            return;
        }
        list.setShowMore(!list.getShowMore());
        adapter.notifyItemChanged(holder.getBindingAdapterPosition());
    }
}
