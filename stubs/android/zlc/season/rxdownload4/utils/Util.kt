/* Stand-in for RxDownload4's Rx helper (not served). */
package zlc.season.rxdownload4.utils

import io.reactivex.disposables.Disposable

/** Disposes this unless it is null or already disposed. */
fun Disposable?.safeDispose() {
    if (this != null && !isDisposed) dispose()
}
