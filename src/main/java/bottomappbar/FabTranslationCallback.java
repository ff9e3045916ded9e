/*
 * FloatingActionButton.a_2 subclass used with a BottomAppBar: when a is invoked with the button,
 * it sets the button's horizontal translation to BottomAppBar.x(offset). It then calls m on the
 * button with a nested a_2 whose b method calls the static BottomAppBar.t on the same bar.
 */
package bottomappbar;

import androidx.annotation.NonNull;

import com.google.android.material.bottomappbar.BottomAppBar;
import com.google.android.material.floatingactionbutton.FloatingActionButton;

/**
 * 【浮动按钮监听】
 * 继承自FloatingActionButton.a_2，配合底部工具栏平移浮动按钮。
 */
public class FabTranslationCallback extends FloatingActionButton.a_2 {
    public final BottomAppBar bottomAppBar;
    public final int offset;

    public FabTranslationCallback(BottomAppBar bottomAppBar, int i) {
        this.bottomAppBar = bottomAppBar;
        this.offset = i;
    }

    /**
     * @param floatingActionButton FloatingActionButton
     * 按offset对应的位置水平平移浮动按钮，
     * 再调用m，并在其回调b中调用BottomAppBar.t。
     */
    @Override // com.google.android.material.floatingactionbutton.FloatingActionButton.a_2
    public void a(@NonNull FloatingActionButton floatingActionButton) {
        // The translation is set here, while t is reached only later through the nested callback's
        // b, not during this call.
        floatingActionButton.setTranslationX(this.bottomAppBar.x(this.offset));
        floatingActionButton.m(new FloatingActionButton.a_2() {
            @Override // com.google.android.material.floatingactionbutton.FloatingActionButton.a_2
            public void b(FloatingActionButton button) {
                BottomAppBar.t(FabTranslationCallback.this.bottomAppBar);
            }
        }, true);
    }
}
