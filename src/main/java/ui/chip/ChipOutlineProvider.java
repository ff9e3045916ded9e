package ui.chip;

import android.annotation.TargetApi;
import android.graphics.Outline;
import android.view.View;
import android.view.ViewOutlineProvider;

import com.google.android.material.chip.Chip;

public class ChipOutlineProvider extends ViewOutlineProvider {
   public final Chip chip;

    public ChipOutlineProvider(Chip chip){
        this.chip = chip;
    }
    @Override
    @TargetApi(21)
    public void getOutline(View view, @androidx.annotation.NonNull Outline outline) {
        // The passed view is ignored and the outline always comes from the stored chip's drawable.
        // Without one, the outline gets alpha 0, so it casts no shadow.
        if (chip.getChipDrawable() != null) {
            chip.getChipDrawable().getOutline(outline);
        } else {
            outline.setAlpha(0.0f);
        }
    }
}
