package app.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.fragment.app.FragmentContainerView;

import app.library.ToolbarVisibility;

import com.view.MainActivity;

/**
 * Abstract binding for the main activity layout. The three FragmentContainerView arguments are
 * accepted but not kept in fields.
 */
public abstract class MainActivityBinding extends ViewDataBinding {

    public final DrawerLayout drawerLayout;
    public final FrameLayout llAdviewContainer;
    public final ProgressBar loading;
    public final MainActivityBaseBinding navigation;
    public final FrameLayout popupContainer;
    public final BaseActivityBinding splash;
    public final TextView tvProgress;
    public final View vAdviewLine;
    public final View vHeight;
    /**
     * Stays null until setModel runs. The generated subclass treats a null model as visibility
     * 0.
     */
    protected ToolbarVisibility model;

    /**
     * Argument order must match the casts in the subclass constructor, since each one picks a slot
     * of the mapped views array.
     */
    public MainActivityBinding(Object obj, View view, int i2, DrawerLayout drawerLayout2, FragmentContainerView fragmentContainerView, FragmentContainerView fragmentContainerView2, FragmentContainerView fragmentContainerView3, FrameLayout frameLayout, ProgressBar progressBar2, MainActivityBaseBinding mainActivityBaseBinding, FrameLayout frameLayout2, BaseActivityBinding baseActivityBinding, TextView textView, View view2, View view3) {
        super(obj, view, i2);
        this.drawerLayout = drawerLayout2;
        this.llAdviewContainer = frameLayout;
        this.loading = progressBar2;
        this.navigation = mainActivityBaseBinding;
        this.popupContainer = frameLayout2;
        this.splash = baseActivityBinding;
        this.tvProgress = textView;
        this.vAdviewLine = view2;
        this.vHeight = view3;
    }

    public abstract void setModel(ToolbarVisibility toolbarVisibility);

    public ToolbarVisibility getModel() {
        return model;
    }

    public abstract void setActivity(MainActivity mainActivity);
}
