/*
 * Declares the main activity's binding. The constructor keeps the drawer, ad container, loading
 * indicator, progress text, popup container, two included bindings and two spacer views in final
 * fields. The toolbar visibility model sits in a protected field that subclasses read during their
 * bind passes. setModel and setActivity are left abstract, and getModel returns whatever was last
 * stored in model.
 */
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

    public MainActivityBinding(Object bindingComponent, View root, int localFieldCount, DrawerLayout drawerLayout, FragmentContainerView flContentsContainer, FragmentContainerView fragmentMain, FragmentContainerView fragmentTop, FrameLayout llAdviewContainer, ProgressBar loading, MainActivityBaseBinding navigation, FrameLayout popupContainer, BaseActivityBinding splash, TextView tvProgress, View vAdviewLine, View vHeight) {
        // localFieldCount sets how many observable fields the subclass can register with the base
        // binding.
        super(bindingComponent, root, localFieldCount);
        this.drawerLayout = drawerLayout;
        this.llAdviewContainer = llAdviewContainer;
        this.loading = loading;
        this.navigation = navigation;
        this.popupContainer = popupContainer;
        this.splash = splash;
        this.tvProgress = tvProgress;
        this.vAdviewLine = vAdviewLine;
        this.vHeight = vHeight;
    }

    /**
     * In MainActivityBindingImpl this stores the model, marks it dirty and requests a rebind, so
     * the splash visibility follows it on the next pass.
     */
    public abstract void setModel(ToolbarVisibility toolbarVisibility);

    /**
     * Returns null until the model has been assigned.
     */
    public ToolbarVisibility getModel() {
        return model;
    }

    public abstract void setActivity(MainActivity mainActivity);
}
