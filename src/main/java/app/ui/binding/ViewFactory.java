package app.ui.binding;

import android.view.ViewGroup;

import com.view.MainActivity;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.jvm.internal.Intrinsics;

/**
 * Keeps one holder per screen view, each built from a shared factory instance. The activity
 * argument is checked but not stored.
 */
public final class ViewFactory {

    public final Lazy finishView;
    public final Lazy noticeView;
    public final Lazy optionView;
    public final Lazy listView;
    public final Lazy contentView;
    public final Lazy finishDefaultContentsView;
    public final Lazy unifiedView;
    public final Lazy ratingView;
    public final Lazy finishRatingView;
    public final Lazy inputRatingView;
    public final Lazy favoriteDeleteAllView;
    public final Lazy dialogView;
    public final Lazy inputAfterView;

    /**
     * Field names do not match the types produced: contentView yields RatingAfterView, listView
     * RatingBeforeView, dialogView RecentDelAllView, optionView UpdateView.
     */
    public ViewFactory(MainActivity activity) {
        Intrinsics.checkNotNullParameter(activity, "activity");
        this.finishView = LazyKt.lazy(FinishViewFactory.instance);
        this.noticeView = LazyKt.lazy(NoticeViewFactory.instance);
        this.optionView = LazyKt.lazy(OptionViewFactory.instance);
        this.listView = LazyKt.lazy(ListViewFactory.instance);
        this.contentView = LazyKt.lazy(ContentViewFactory.instance);
        this.finishDefaultContentsView = LazyKt.lazy(FinishDefaultContentsViewFactory.instance);
        this.unifiedView = LazyKt.lazy(UnifiedViewFactory.instance);
        this.ratingView = LazyKt.lazy(RatingViewFactory.instance);
        this.finishRatingView = LazyKt.lazy(FinishRatingViewFactory.instance);
        this.inputRatingView = LazyKt.lazy(InputRatingViewFactory.instance);
        this.favoriteDeleteAllView = LazyKt.lazy(FavoriteDeleteAllViewFactory.instance);
        this.dialogView = LazyKt.lazy(DialogViewFactory.instance);
        this.inputAfterView = LazyKt.lazy(InputAfterViewFactory.instance);
    }

    /**
     * Returns false and leaves root alone when it has no children. Otherwise it removes every
     * child and returns true; for example, 3 children gives true and an empty root.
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
     * Each getter casts getValue() to the type its factory's invoke creates. Pairing a field with
     * another factory makes the cast throw ClassCastException.
     */
    public final FinishView getFinish() {
        return (FinishView) this.finishView.getValue();
    }

    public final FinishDefaultContentsView getFinishDefault() {
        return (FinishDefaultContentsView) this.finishDefaultContentsView.getValue();
    }

    public final FinishRatingView getFinishRating() {
        return (FinishRatingView) this.finishRatingView.getValue();
    }

    public final InputRatingView getInputRating() {
        return (InputRatingView) this.inputRatingView.getValue();
    }

    public final NoticeView getNotice() {
        return (NoticeView) this.noticeView.getValue();
    }

    public final RatingView getRating() {
        return (RatingView) this.ratingView.getValue();
    }

    public final RatingAfterView getRatingAfter() {
        return (RatingAfterView) this.contentView.getValue();
    }

    public final RatingBeforeView getRatingBefore() {
        return (RatingBeforeView) this.listView.getValue();
    }

    public final RecentDelAllView getRecentDeleteAll() {
        return (RecentDelAllView) this.dialogView.getValue();
    }

    public final UpdateView getUpdate() {
        return (UpdateView) this.optionView.getValue();
    }

    public final UnifiedView getUnified() {
        return (UnifiedView) this.unifiedView.getValue();
    }

    public final FavoriteDeleteAllView getFavoriteDeleteAll() {
        return (FavoriteDeleteAllView) this.favoriteDeleteAllView.getValue();
    }

    public final InputAfterView getInputAfter() {
        return (InputAfterView) this.inputAfterView.getValue();
    }
}
