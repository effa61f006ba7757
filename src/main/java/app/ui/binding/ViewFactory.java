package app.ui.binding;

import android.view.ViewGroup;

import com.view.MainActivity;

import q.p.c.h_2;

/**
 * Keeps one holder per screen view, each built from a shared factory instance. The activity
 * argument is checked but not stored.
 */
public final class ViewFactory {

    public final q.c finishView;
    public final q.c noticeView;
    public final q.c optionView;
    public final q.c listView;
    public final q.c contentView;
    public final q.c finishDefaultContentsView;
    public final q.c unifiedView;
    public final q.c ratingView;
    public final q.c finishRatingView;
    public final q.c inputRatingView;
    public final q.c favoriteDeleteAllView;
    public final q.c dialogView;
    public final q.c inputAfterView;

    /**
     * Field names do not match the types produced: contentView yields RatingAfterView, listView
     * RatingBeforeView, dialogView RecentDelAllView, optionView UpdateView.
     */
    public ViewFactory(MainActivity activity) {
        h_2.e(activity, "activity");
        this.finishView = o.a.u.a.v(FinishViewFactory.instance);
        this.noticeView = o.a.u.a.v(NoticeViewFactory.instance);
        this.optionView = o.a.u.a.v(OptionViewFactory.instance);
        this.listView = o.a.u.a.v(ListViewFactory.instance);
        this.contentView = o.a.u.a.v(ContentViewFactory.instance);
        this.finishDefaultContentsView = o.a.u.a.v(FinishDefaultContentsViewFactory.instance);
        this.unifiedView = o.a.u.a.v(UnifiedViewFactory.instance);
        this.ratingView = o.a.u.a.v(RatingViewFactory.instance);
        this.finishRatingView = o.a.u.a.v(FinishRatingViewFactory.instance);
        this.inputRatingView = o.a.u.a.v(InputRatingViewFactory.instance);
        this.favoriteDeleteAllView = o.a.u.a.v(FavoriteDeleteAllViewFactory.instance);
        this.dialogView = o.a.u.a.v(DialogViewFactory.instance);
        this.inputAfterView = o.a.u.a.v(InputAfterViewFactory.instance);
    }

    /**
     * Returns false and leaves root alone when it has no children. Otherwise it removes every
     * child and returns true; for example, 3 children gives true and an empty root.
     */
    public final boolean clearViews(ViewGroup root) {
        h_2.e(root, "root");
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
    public final FinishView getFinishView() {
        return (FinishView) this.finishView.getValue();
    }

    public final FinishDefaultContentsView getFinishDefaultContentsView() {
        return (FinishDefaultContentsView) this.finishDefaultContentsView.getValue();
    }

    public final FinishRatingView getFinishRatingView() {
        return (FinishRatingView) this.finishRatingView.getValue();
    }

    public final InputRatingView getInputRatingView() {
        return (InputRatingView) this.inputRatingView.getValue();
    }

    public final NoticeView getNoticeView() {
        return (NoticeView) this.noticeView.getValue();
    }

    public final RatingView getRatingView() {
        return (RatingView) this.ratingView.getValue();
    }

    public final RatingAfterView getContentView() {
        return (RatingAfterView) this.contentView.getValue();
    }

    public final RatingBeforeView getListView() {
        return (RatingBeforeView) this.listView.getValue();
    }

    public final RecentDelAllView getDialogView() {
        return (RecentDelAllView) this.dialogView.getValue();
    }

    public final UpdateView getOptionView() {
        return (UpdateView) this.optionView.getValue();
    }
}
