/*
 * A View subclass with only a context constructor and no behavior of its own.
 */
package app.ui.tab;

import android.content.Context;
import android.view.View;

public class TabIndicatorView extends View {

    public TabIndicatorView(Context context) {
        super(context);
    }
}
