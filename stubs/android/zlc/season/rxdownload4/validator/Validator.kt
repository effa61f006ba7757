package zlc.season.rxdownload4.validator

import okhttp3.Response
import java.io.File

/** Stand-in for RxDownload4's validator (not served): whether a downloaded file is whole. */
interface Validator {
    fun validate(file: File, response: Response): Boolean
}

/** A file is whole when it has the response's length, or when the response gave none. */
object SimpleValidator : Validator {
    override fun validate(file: File, response: Response): Boolean {
        val length = response.body()?.contentLength() ?: -1L
        return length < 0 || file.length() == length
    }
}
