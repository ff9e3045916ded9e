/*
 * Image button that remembers the last visibility requested through setVisibility. applyVisibility
 * with false changes the shown visibility without updating that record.
 */
package bottomsheet;

import android.annotation.SuppressLint;
import android.widget.ImageButton;

import androidx.annotation.RestrictTo;

@SuppressLint("AppCompatCustomView")
@RestrictTo(RestrictTo.Scope.LIBRARY_GROUP)
public class UserVisibilityButton extends ImageButton {

    /**
     * Starts at 0 and changes only on a recorded visibility call, whatever the button actually
     * shows.
     */
    public int userVisibility;

    public final void applyVisibility(int visibility, boolean calledFromSetVisibility) {
        super.setVisibility(visibility);
        if (calledFromSetVisibility) {
            this.userVisibility = visibility;
        }
    }

    public final int getUserSetVisibility() {
        return this.userVisibility;
    }

    @Override
    public void setVisibility(int visibility) {
        this.applyVisibility(visibility, true);
    }

    protected UserVisibilityButton() {
        super(null);
    }
}
