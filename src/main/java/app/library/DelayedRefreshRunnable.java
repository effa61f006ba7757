/*
 * Hides the presenter of the given search-result observer when run, 200 ms after a page of results
 * is applied.
 */
package app.library;

public final class DelayedRefreshRunnable implements Runnable {
    public final SearchPresenter.SearchResultObserver observer;

    @Override
    public final void run() {
        observer.outer.hide();
    }

    public DelayedRefreshRunnable(SearchPresenter.SearchResultObserver observer) {
        this.observer = observer;
    }
}
