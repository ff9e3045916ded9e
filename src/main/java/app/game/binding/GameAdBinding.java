/*
 * Binds one GameBean and a loading flag into the views of an ad-style game card. Each setter
 * stores its value, sets a bit in mDirtyFlags, notifies the property id and requests a rebind.
 * executeBindings later takes and clears those bits under the lock and refreshes only the views
 * tied to them. Bit 0x1 means the game changed, 0x4 the loading flag, and 0x8 a full refresh from
 * invalidateAll. The fixed background and text settings are applied only on that 0x8 pass.
 */
package app.game.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.databinding.library.R;

import com.lib.core.binding.drawable.Drawables;
import com.lib.core.binding.viewadapter.image.ImageViewAdapter;
import com.lib.core.binding.viewadapter.view.ViewAdapter;
import com.lib.model.game.GameBean;
import com.lib.model.game.GameCplTabConfig;
import com.module.game.helper.GameHelper;

public class GameAdBinding extends GameCardBinding {

    /**
     * Slots 11 to 13 of the bindings array are found by these view ids rather than by binding
     * tags. None of those three views is touched in executeBindings, which is why the constructor
     * never clears their tags.
     */
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(com.module.game.R.id.clReward, 11);
        sViewsWithIds.put(com.module.game.R.id.tvPlay, 12);
        sViewsWithIds.put(com.module.game.R.id.spaceBottom, 13);
    }
    @NonNull
    public final TextView tvPeriod;

    public GameAdBinding(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings scans root into a 14-slot array. Indices 0 to 10 come from the layout's
        // binding tags, and 11 to 13 come from sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 14, null, sViewsWithIds));
    }
    private GameAdBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The array index decides which view lands in each GameCardBinding field, so each index
        // must match the layout's numbering. A wrong index gives a ClassCastException or a swapped
        // view.
        super(bindingComponent, root, 0
            , (androidx.appcompat.widget.LinearLayoutCompat) bindings[11]
            , (android.widget.ImageView) bindings[1]
            , (com.lib.core.widgets.imageview.RoundImageView) bindings[2]
            , (android.widget.ImageView) bindings[7]
            , (android.widget.LinearLayout) bindings[6]
            , (androidx.legacy.widget.Space) bindings[13]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[12]
            , (android.widget.ImageView) bindings[8]
            );
        // Once mapBindings has run, the binding tags have done their job, so they are cleared;
        // bindings[0] is the root ConstraintLayout.
        this.ivBadge.setTag(null);
        this.ivGameIcon.setTag(null);
        this.ivArrow.setTag(null);
        this.llContainer.setTag(null);
        ((ConstraintLayout) bindings[0]).setTag(null);
        this.tvPeriod = (TextView) bindings[3];
        this.tvPeriod.setTag(null);
        this.tvTag.setTag(null);
        this.tvName.setTag(null);
        this.tvDesc.setTag(null);
        this.tvSize.setTag(null);
        this.ivCorner.setTag(null);
        // Storing this binding on the root under the data binding tag id lets it be looked up
        // again from the view.
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces all bits with 0x8 alone. The 0x9, 0xc and 0x8 checks in executeBindings
                // all include it, so every view is refreshed.
                mDirtyFlags = 0x8;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Routes by generated variable id: 28 is the game and 51 the loading flag. An id not
        // handled here returns false.
        boolean variableSet = true;
        if (28 == variableId) {
            setGame((com.lib.model.game.GameBean) variable);
        }
        else if (8 == variableId) {
            GameCplTabConfig config = (GameCplTabConfig) variable;
        }
        else if (51 == variableId) {
            setLoading((java.lang.Boolean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setGame(@Nullable com.lib.model.game.GameBean Game) {
        // Only the field and the 0x1 bit change here; the views change later in executeBindings,
        // so several setter calls before a rebind merge into one pass.
        this.mGame = Game;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(28);
        super.requestRebind();
    }
    @Override
    public void setTabConfig(@Nullable com.lib.model.game.GameCplTabConfig TabConfig) {
    }
    @Override
    public void setLoading(@Nullable java.lang.Boolean Loading) {
        this.mLoading = Loading;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(51);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }


    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Taking and clearing the flags inside the lock means a setter running during this
            // pass sets bits for the next pass instead of losing them.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        GameBean game = mGame;
        Boolean loading = mLoading;
        java.lang.String gameAdname = null;
        boolean gameNewAd = false;
        boolean gameNotNewAd = false;
        boolean gameHide = false;
        java.lang.String GameDescription = null;
        java.lang.String GameShowmoney = null;
        java.lang.String GameImgurl = null;
        boolean gameHasDayTask = false;
        java.lang.String GameStoptime = null;
        java.lang.String GamePeriod = null;
        boolean GameShowPeriod = false;
        java.lang.String remainDayText = null;
        int circleEee18dp = 0;
        int gameDefault = 0;

        // Runs when the game changed or on a full refresh. With a null game every string stays
        // null and every boolean false, and the steps below run on those defaults.
        if ((dirtyFlags & 0x9L) != 0) {
            circleEee18dp = com.module.game.R.drawable.circle_eee_18dp;
            gameDefault = com.module.game.R.drawable.game_default;
            if (game != null) {
                // read game.adname
                gameAdname = game.getAdname();
                // read game.showmoney
                GameShowmoney = game.getShowmoney();
                // read game.hide
                gameHide = game.isHide();
                // read game.imgurl
                GameImgurl = game.getImgurl();
                // read game.newAd
                gameNewAd = game.getNewAd();
                // read game.hasDayTask
                gameHasDayTask = game.getHasDayTask();
                // read game.description
                GameDescription = game.getDescription();
                // read game.stoptime
                GameStoptime = game.getStoptime();
            }
            // remember which branch each conditional value takes
            if (gameHide) {
                // 0x80 marks a hidden game and is the bit the badge choice below tests; 0x40 marks
                // a game that is not hidden.
                dirtyFlags |= 0x80L;
            }
            else {
                dirtyFlags |= 0x40L;
            }
            if ((dirtyFlags & 0x9L) != 0) {
                if (gameNewAd) {
                    dirtyFlags |= 0x20L;
                }
                else {
                    dirtyFlags |= 0x10L;
                }
            }
            // read GameHelper.getPeriod(game.adname)
            GamePeriod = GameHelper.getPeriod(gameAdname);
            // read GameHelper.showPeriod(game.adname)
            GameShowPeriod = GameHelper.showPeriod(gameAdname);
            // read !game.newAd
            gameNotNewAd = !gameNewAd;
            // read GameHelper.remainTime(game.stoptime)
            java.lang.String remainTime = GameHelper.remainTime(GameStoptime);
            if ((dirtyFlags & 0x9L) != 0) {
                if (gameNotNewAd) {
                    dirtyFlags |= 0x200L;
                }
                else {
                    dirtyFlags |= 0x100L;
                }
            }
            // remainTime is inserted into the remain_day format string, using tvTag's resources.
            remainDayText = this.tvTag.getResources().getString(com.module.game.R.string.remain_day, remainTime);
        }

        // hidden games show the cash icon, the others a plain circle
        int badgeResource = (dirtyFlags & 0x80L) != 0 ? com.module.game.R.mipmap.ic_cash_selected : 0;
        // 0x200 is set only for a game that is not a new ad. For example, newAd false and
        // hasDayTask false set 0x200 and give true. newAd true sets 0x100 and gives false.
        boolean noDayTask = (dirtyFlags & 0x200L) != 0 && !gameHasDayTask;
        boolean containerVisible = false;
        boolean remainDayVisible = false;
        if ((dirtyFlags & 0x9L) != 0) {
            // For example, newAd false and hasDayTask true still make the container visible.
            containerVisible = gameNewAd || gameHasDayTask;
            // Replaces the 0 left when 0x80 was not set, so a game that is not hidden gets
            // circle_eee_18dp.
            if (!gameHide) {
                badgeResource = circleEee18dp;
            }
            // tvTag shows only when newAd is false, and ivArrow only when it is true, so the two
            // never show together in one pass.
            if (gameNotNewAd) {
                remainDayVisible = noDayTask;
            }
        }

        if ((dirtyFlags & 0xcL) != 0) {
            // Mask 0xc means the loading flag changed or a full refresh is running; ivBadge
            // visibility follows loading alone.
            ViewAdapter.isVisible(this.ivBadge, loading);
        }
        if ((dirtyFlags & 0x9L) != 0) {
            ImageViewAdapter.loadPath(this.ivBadge, badgeResource, circleEee18dp, circleEee18dp, 10, false, false);
            ImageViewAdapter.loadPath(this.ivGameIcon, GameImgurl, gameDefault, gameDefault, 0, false, false);
            ViewAdapter.isVisible(this.ivArrow, gameNewAd);
            ViewAdapter.isVisible(this.llContainer, containerVisible);
            TextViewBindingAdapter.setText(this.tvPeriod, GamePeriod);
            ViewAdapter.isVisible(this.tvPeriod, GameShowPeriod);
            TextViewBindingAdapter.setText(this.tvName, GameDescription);
            TextViewBindingAdapter.setText(this.tvTag, remainDayText);
            ViewAdapter.isVisible(this.tvTag, remainDayVisible);
            TextViewBindingAdapter.setText(this.tvSize, gameAdname);
            TextViewBindingAdapter.setText(this.tvDesc, GameShowmoney);
            ViewAdapter.isVisible(this.ivCorner, gameHasDayTask);
        }
        if ((dirtyFlags & 0x8L) != 0) {
            // The fixed background for tvPeriod is set only on a full refresh, because none of its
            // arguments depends on a variable; setGame or setLoading alone never reapplies it.
            Drawables.setViewBackground(this.tvPeriod, 0, -5640705, 0, 0.0F, 0.0F, 0.0F, 0.0F, 10.0F, 0.0F, 0.0F, 10.0F, null, null,
                    null, 0, 0, null, null, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F, 0, null,
                    0, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F, null, null, null, 0, 0, null, null, 0.0F, 0.0F,
                    0.0F, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F, 0, null, 0, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F,
                    0.0F, 0.0F, 0.0F, null, null, null, 0, 0, null, null, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F,
                    0.0F, 0.0F, 0.0F, 0.0F, 0, null, 0, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F, null, null,
                    null, 0, 0, null, null, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F, 0, null,
                    0, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F, null, null, null, 0, 0, null, null, 0.0F, 0.0F,
                    0.0F, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F, 0, null, 0, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F,
                    0.0F, 0.0F, 0.0F, null, null, null, 0, 0, null, null, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F,
                    0.0F, 0.0F, 0.0F, 0.0F, 0, null, 0, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F, null, null,
                    null, 0, 0, null, null, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F, null,
                    null, null, null, null, null, null);
            // Also applied only on a full refresh, to the views showing adname and showmoney.
            com.lib.core.binding.viewadapter.textview.ViewAdapter.setMiddle(this.tvSize, true);
            com.lib.core.binding.viewadapter.textview.ViewAdapter.setMiddle(this.tvDesc, true);
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
}
