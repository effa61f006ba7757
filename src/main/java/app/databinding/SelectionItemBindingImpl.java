/*
 * Binds a two-action selection row. The constructor maps seven views, keeps the container and two
 * dividers, and wires each divider to a click listener that reports back through onItemClick with
 * id 1 or 2. The first action hides the favorite view model's content. The second runs a
 * ClearDirectoryEmitter over the app's external directory on a background scheduler and hands each
 * result to RefreshOnResult on the main thread. Both actions read the fragment only when clicked,
 * so setFragment records a dirty bit without changing any view.
 */
package app.databinding;

import android.content.Context;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.macisolution.freemusic.R;

import java.io.File;

import app.input.FavoriteFragment;
import app.library.ClearDirectoryEmitter;
import app.library.EmptyAction;
import app.library.RefreshOnResult;
import app.library.IgnoreErrorFunction;
import app.library.SongListViewModel;
import ui.listener.ClickListener;
import app.ui2.AppUtilsKt;
import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.rxkotlin.SubscribersKt;
import io.reactivex.schedulers.Schedulers;
import kotlin.jvm.internal.Intrinsics;

public class SelectionItemBindingImpl extends SelectionItemBinding implements ClickListener.ClickCallback {

    public static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        // Views with ids take slots 3 to 6. Slots 0 to 2 are the container and the two dividers,
        // which are read by position.
        sViewsWithIds.put(R.id.tv_1, 3);
        sViewsWithIds.put(R.id.tv_2, 4);
        sViewsWithIds.put(R.id.v_center, 5);
        sViewsWithIds.put(R.id.tv_3, 6);
    }

    public final ConstraintLayout container;
    public final View firstDivider;
    public final View secondDivider;
    public final View.OnClickListener mCallback1;
    public final View.OnClickListener mCallback2;
    public long mDirtyFlags = -1L;


    public SelectionItemBindingImpl(DataBindingComponent bindingComponent, View view) {
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 7, null, sViewsWithIds)
        );
    }

    private SelectionItemBindingImpl(DataBindingComponent bindingComponent, View view, Object[] os) {
        // A local field count of 0 means nothing is observed, so onFieldChange always returns
        // false.
        super(bindingComponent, view, 0
                , (TextView) os[3]
                , (TextView) os[4]
                , (TextView) os[6]
                , (View) os[5]
        );
        this.container = (ConstraintLayout) os[0];
        this.container.setTag(null);
        this.firstDivider = (View) os[1];
        this.firstDivider.setTag(null);
        this.secondDivider = (View) os[2];
        this.secondDivider.setTag(null);
        view.setTag(R.id.dataBinding, this);
        // The second argument is the id that onItemClick switches on.
        this.mCallback1 = new ClickListener(this, 1);
        this.mCallback2 = new ClickListener(this, 2);
        invalidateAll();
    }

    @Override
    public final void onItemClick(int viewItemId, View view) {
        switch (viewItemId) {
            // Id 1 comes from the first divider. A missing fragment makes the click a no-op, but a
            // fragment whose favorite is unset throws UninitializedPropertyAccessException, so the
            // throw null after it is never reached.
            case 1:
                FavoriteFragment favoriteFragment = fragment;
                if (favoriteFragment == null) {
                    return;
                }
                SongListViewModel favoriteViewModel = favoriteFragment.favorite;
                if (favoriteViewModel == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("favorite");
                    throw null;
                }
                // The view is hidden through the view model's observable, so any view bound to
                // contentVisibility updates.
                favoriteViewModel.contentVisibility.set(View.GONE);
                break;
            case 2:
                // Id 2 comes from the second divider and applies the same null rules before
                // touching the directory.
                favoriteFragment = fragment;
                if (favoriteFragment == null) {
                    return;
                }
                favoriteViewModel = favoriteFragment.favorite;
                if (favoriteViewModel == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("favorite");
                    throw null;
                }
                // requireContext throws IllegalStateException if the fragment is not attached to a
                // context.
                Context context = favoriteFragment.requireContext();
                Intrinsics.checkNotNullExpressionValue(context, "requireContext()");
                Intrinsics.checkNotNullParameter(context, "context");
                File pathDir = AppUtilsKt.getExternalAppDir(context);
                ClearDirectoryEmitter emitter = new ClearDirectoryEmitter(pathDir);
                // The emitter's work runs on the IO scheduler and its values are delivered on the
                // main thread, where RefreshOnResult works with the view model.
                Observable<Boolean> observable = Observable.create(emitter).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread());
                Intrinsics.checkNotNullExpressionValue(observable, "Observable.create<Boolea…dSchedulers.mainThread())");
                // Errors go to IgnoreErrorFunction, completion to EmptyAction, and each Boolean to
                // RefreshOnResult, built with the same view model and context.
                SubscribersKt.subscribeBy(observable, IgnoreErrorFunction.INSTANCE, EmptyAction.INSTANCE, new RefreshOnResult(favoriteViewModel, context));
                break;
        }
    }

    @Override
    public void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }
        // 0x2 is the full-invalidate bit. After setFragment the word is 0x1, and 0x1 & 0x2 is 0,
        // so no listener is touched.
        if ((dirtyFlags & 0x2L) != 0) {
            this.firstDivider.setOnClickListener(mCallback1);
            this.secondDivider.setOnClickListener(mCallback2);
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigning 0x2 makes the next pass attach both listeners and discards the 0x1 bit,
            // which carries no work.
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object2, int fieldId) {
        return false;
    }

    @Override
    public void setFragment(FavoriteFragment fragment) {
        this.fragment = fragment;
        synchronized (this) {
            this.mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.fragment);
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Only the fragment variable belongs to this layout; any other id returns false.
        if (BR.fragment == variableId) setFragment((FavoriteFragment) variable);
        else return false;
        return true;
    }
}
