/*
 * Runs one deferred action when run is called, chosen by the tag a. Tags 0 and 1 both remove the
 * stored InvalidationTracker.Observer from the stored RoomDatabase, which a_2 uses as cleanup when
 * an emitter is disposed. Tag 2 passes the stored TextView and View to
 * FloatBallHelper.resetTimerText.
 */
package androidx.room.rxjava3;

import android.view.View;
import android.widget.TextView;

import androidx.room.InvalidationTracker;
import androidx.room.RoomDatabase;

import com.module.base.helper.FloatBallHelper;

public final class b_2 implements z7.a_2
{
    // 0 and 1 remove an invalidation observer, 2 runs the float ball callback
    public final int a;
    public final Object b;
    public final Object c;

    @Override
    public final void run() {
        switch (a) {
            case 2:
                FloatBallHelper.resetTimerText((TextView) b, (View) c);
                break;
            case 1:
                ((RoomDatabase) b).getInvalidationTracker().removeObserver((InvalidationTracker.Observer) c);
                break;
            default:
                ((RoomDatabase) b).getInvalidationTracker().removeObserver((InvalidationTracker.Observer) c);
                break;
        }
    }

    /**
     * The caller supplies the tag: a_2 passes 0 from its b subscription path and 1 from its a
     * path.
     */
    public b_2(final RoomDatabase target, final InvalidationTracker.Observer payload, final int kind) {
        this.a = kind;
        this.b = target;
        this.c = payload;
    }

    public b_2(final TextView target, final View payload) {
        a = 2;
        this.b = target;
        this.c = payload;
    }
}
