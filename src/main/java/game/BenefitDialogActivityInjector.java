package game;

import com.module.game.page.cpl.BenefitDialogActivity;

/**
 * Callers pass in the BenefitDialogActivity instance that is to be injected.
 */
public interface BenefitDialogActivityInjector {
    void injectBenefitDialogActivity(BenefitDialogActivity activity);
}
