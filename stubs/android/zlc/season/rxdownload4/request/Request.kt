package zlc.season.rxdownload4.request

import okhttp3.Call
import okhttp3.Headers
import okhttp3.OkHttpClient

/** Stand-in for RxDownload4's request (not served): the GET a download starts with, as a call to run. */
interface Request {
    fun get(url: String, headers: Map<String, String>): Call
}

object RequestImpl : Request {
    private val client = OkHttpClient()

    override fun get(url: String, headers: Map<String, String>): Call =
            client.newCall(okhttp3.Request.Builder().url(url).headers(Headers.of(headers)).build())
}
