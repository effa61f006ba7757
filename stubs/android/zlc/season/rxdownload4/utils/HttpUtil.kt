/* Stand-in for RxDownload4's URL helper (not served). */
package zlc.season.rxdownload4.utils

/** The last path segment of url, without query or fragment; the URL's hash when that is empty. */
fun getFileNameFromUrl(url: String): String =
        url.substringBefore('#').substringBefore('?').substringAfterLast('/').ifEmpty { url.hashCode().toString() }
