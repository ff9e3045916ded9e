/*
 * An RxJava Consumer that turns each emitted tick into a countdown update for one of six targets:
 * a text view, an advert screen, a splash screen or one of three view models. The constructor used
 * sets mode, startTime and owner together. accept() switches on mode, casts owner back to the
 * matching type and casts the emitted value to Long. The emitted item must be a Long, or the cast
 * in accept() throws.
 */
package com.module.base.helper;

import android.widget.TextView;

import com.module.login.login.PhoneLoginVM;
import com.module.main.page.advert.AdvertActivity;
import com.module.main.page.start.SplashVMActivity;
import com.module.user.vm.BindPhoneVM;
import com.module.user.vm.BindZfbVM;

import io.reactivex.rxjava3.functions.Consumer;

public final class CountdownConsumer implements Consumer<Object> {

    // 决定 accept() 更新哪个目标
    public final int mode;
    /**
     * Starting value that each tick is subtracted from. Its unit depends on the mode: mode 2
     * divides the difference by 1000, while modes 1, 4 and 5 use it directly as a count.
     */
    public final long startTime;
    /**
     * Held as Object so one field serves every mode. It is only valid because each constructor
     * sets the matching mode in the same step.
     */
    public final Object owner;

    public CountdownConsumer(long startTime, TextView tvTime) {
        mode = 0;
        this.startTime = startTime;
        owner = tvTime;
    }

    public CountdownConsumer(long startTime, AdvertActivity advertActivity) {
        mode = 2;
        this.startTime = startTime;
        owner = advertActivity;
    }

    public CountdownConsumer(long startTime, com.module.main.page.start.SplashVMActivity splashVMActivity) {
        mode = 3;
        this.startTime = startTime;
        owner = splashVMActivity;
    }

    public CountdownConsumer(PhoneLoginVM plv1, long startTime) {
        mode = 1;
        owner = plv1;
        this.startTime = startTime;
    }

    public CountdownConsumer(BindPhoneVM bpv, long startTime) {
        mode = 4;
        owner = bpv;
        this.startTime = startTime;
    }

    public CountdownConsumer(com.module.user.vm.BindZfbVM bzv, long startTime) {
        mode = 5;
        owner = bzv;
        this.startTime = startTime;
    }

    @Override
    public void accept(Object o) {
        switch (mode) {
            case 0:
                FloatBallHelper.onCountdownTick(startTime, (TextView) owner, (Long) o);
                return;
            case 1: {
                PhoneLoginVM plv = (PhoneLoginVM) owner;
                Long aLong = (Long) o;
                // Example: startTime 60 and tick 0 give 59, and tick 59 gives 0. The extra minus
                // one makes the last tick land on zero.
                plv.countdown.set((int) (startTime - aLong - 1L));
                return;
            }
            case 2: {
                AdvertActivity advertActivity = (AdvertActivity) owner;
                Long aLong = (Long) o;
                // Integer division truncates: startTime 5000 and tick 1500 give 3, shown as "3S".
                int seconds = (int) ((startTime - aLong) / 1000);
                advertActivity.mBinding.setTimeText(seconds + "S");
                advertActivity.mBinding.setFinished(Boolean.FALSE);
                advertActivity.mBinding.executePendingBindings();
                return;
            }
            case 3:
                SplashVMActivity.updateCountDownText(startTime, (SplashVMActivity) owner, (Long) o);
                return;
            case 4: {
                BindPhoneVM bpv = (BindPhoneVM) owner;
                Long aLong = (Long) o;
                bpv.countdown.set((int) (startTime - aLong - 1L));
                return;
            }
            // Covers mode 5. No constructor sets any mode outside 0 to 5.
            default: {
                BindZfbVM bzv = (BindZfbVM) owner;
                Long aLong = (Long) o;
                bzv.countdown.set((int) (startTime - aLong - 1L));
                return;
            }
        }
    }
}
