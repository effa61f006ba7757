package zlc.season.rxdownload4.request

import okhttp3.Headers
import okhttp3.OkHttpClient
import okhttp3.Response

/** Stand-in for RxDownload4's request (not served): the blocking GET a download starts with. */
interface Request {
    fun get(url: String, headers: Map<String, String>): Response
}

object RequestImpl : Request {
    private val client = OkHttpClient()

    override fun get(url: String, headers: Map<String, String>): Response =
            client.newCall(okhttp3.Request.Builder().url(url).headers(Headers.of(headers)).build()).execute()
}
