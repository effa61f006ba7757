/*
 * Keeps one lazily created instance of each of thirteen view objects and can clear a container of
 * its child views. Each field is a Kotlin lazy built from a shared factory function, so nothing is
 * created until the matching getter first reads it, and every later read returns that same object.
 * Objects such as FinishView come back with no view, root or binding set, so callers still supply
 * these and call bind.
 */
package app.ui.binding;

import android.view.ViewGroup;

import com.view.MainActivity;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.jvm.internal.Intrinsics;

public final class ViewFactory {

    public final Lazy<FinishView> finishView;
    public final Lazy<NoticeView> noticeView;
    public final Lazy<UpdateView> updateView;
    public final Lazy<RatingBeforeView> ratingBeforeView;
    public final Lazy<RatingAfterView> ratingAfterView;
    public final Lazy<FinishDefaultContentsView> finishDefaultContentsView;
    public final Lazy<UnifiedView> unifiedView;
    public final Lazy<RatingView> ratingView;
    public final Lazy<FinishRatingView> finishRatingView;
    public final Lazy<InputRatingView> inputRatingView;
    public final Lazy<FavoriteDeleteAllView> favoriteDeleteAllView;
    public final Lazy<RecentDelAllView> recentDelAllView;
    public final Lazy<InputAfterView> inputAfterView;

    public ViewFactory(MainActivity activity) {
        Intrinsics.checkNotNullParameter(activity, "activity");
        // LazyKt.lazy with no mode argument is synchronized, so concurrent first reads still
        // create only one FinishView, and the same holds for each field below.
        this.finishView = LazyKt.lazy(FinishViewFactory.instance);
        this.noticeView = LazyKt.lazy(NoticeViewFactory.instance);
        this.updateView = LazyKt.lazy(UpdateViewFactory.instance);
        this.ratingBeforeView = LazyKt.lazy(RatingBeforeViewFactory.instance);
        this.ratingAfterView = LazyKt.lazy(RatingAfterViewFactory.instance);
        this.finishDefaultContentsView = LazyKt.lazy(FinishDefaultContentsViewFactory.instance);
        this.unifiedView = LazyKt.lazy(UnifiedViewFactory.instance);
        this.ratingView = LazyKt.lazy(RatingViewFactory.instance);
        this.finishRatingView = LazyKt.lazy(FinishRatingViewFactory.instance);
        this.inputRatingView = LazyKt.lazy(InputRatingViewFactory.instance);
        this.favoriteDeleteAllView = LazyKt.lazy(FavoriteDeleteAllViewFactory.instance);
        this.recentDelAllView = LazyKt.lazy(RecentDelAllViewFactory.instance);
        this.inputAfterView = LazyKt.lazy(InputAfterViewFactory.instance);
    }

    /**
     * Returns true only when root had children and they were all removed; for example, a root with
     * 3 children returns true and ends with 0, while an empty root returns false and is left
     * untouched.
     */
    public final boolean clearViews(ViewGroup root) {
        Intrinsics.checkNotNullParameter(root, "root");
        if (root.getChildCount() <= 0) {
            return false;
        }
        root.removeAllViews();
        return true;
    }

    /**
     * The first call runs FinishViewFactory.invoke; later calls return the same FinishView.
     */
    public final FinishView getFinish() {
        return this.finishView.getValue();
    }

    public final FinishDefaultContentsView getFinishDefault() {
        return this.finishDefaultContentsView.getValue();
    }

    public final FinishRatingView getFinishRating() {
        return this.finishRatingView.getValue();
    }

    /**
     * Returns the one InputRatingView, whose resetAndAttach relies on bind and setRoot having been
     * called on it.
     */
    public final InputRatingView getInputRating() {
        return this.inputRatingView.getValue();
    }

    public final NoticeView getNotice() {
        return this.noticeView.getValue();
    }

    /**
     * Returns the same RatingView on every call; refreshRating on it needs bind to have run first.
     */
    public final RatingView getRating() {
        return this.ratingView.getValue();
    }

    public final RatingAfterView getRatingAfter() {
        return this.ratingAfterView.getValue();
    }

    public final RatingBeforeView getRatingBefore() {
        return this.ratingBeforeView.getValue();
    }

    public final RecentDelAllView getRecentDeleteAll() {
        return this.recentDelAllView.getValue();
    }

    /**
     * Creates the UpdateView on the first call through UpdateViewFactory.
     */
    public final UpdateView getUpdate() {
        return this.updateView.getValue();
    }

    public final UnifiedView getUnified() {
        return this.unifiedView.getValue();
    }

    public final FavoriteDeleteAllView getFavoriteDeleteAll() {
        return this.favoriteDeleteAllView.getValue();
    }

    public final InputAfterView getInputAfter() {
        return this.inputAfterView.getValue();
    }
}
