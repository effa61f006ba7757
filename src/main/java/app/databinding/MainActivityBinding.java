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
    public final FrameLayout contentsContainer;
    public final ProgressBar progressBar;
    public final MainActivityBaseBinding splashBinding;
    public final FrameLayout popupContainer;
    public final BaseActivityBinding navigationBinding;
    public final TextView progressText;
    public final View heightView;
    public final View adViewLine;
    /**
     * Stays null until setViewModel runs. The generated subclass treats a null model as visibility
     * 0.
     */
    public ToolbarVisibility viewModel;

    /**
     * Argument order must match the casts in the subclass constructor, since each one picks a slot
     * of the mapped views array.
     */
    public MainActivityBinding(Object obj, View view, int i2, DrawerLayout drawerLayout2, FragmentContainerView fragmentContainerView, FragmentContainerView fragmentContainerView2, FragmentContainerView fragmentContainerView3, FrameLayout frameLayout, ProgressBar progressBar2, MainActivityBaseBinding mainActivityBaseBinding, FrameLayout frameLayout2, BaseActivityBinding baseActivityBinding, TextView textView, View view2, View view3) {
        super(obj, view, i2);
        this.drawerLayout = drawerLayout2;
        this.contentsContainer = frameLayout;
        this.progressBar = progressBar2;
        this.splashBinding = mainActivityBaseBinding;
        this.popupContainer = frameLayout2;
        this.navigationBinding = baseActivityBinding;
        this.progressText = textView;
        this.heightView = view2;
        this.adViewLine = view3;
    }

    public abstract void setViewModel(ToolbarVisibility toolbarVisibility);

    public abstract void setActivity(MainActivity mainActivity);
}
