/*
 * Shared state for one scan: MediaScanListener reads path and scanner from it, so both must be set
 * before connecting.
 */
package app.ui2;

import android.content.Context;
import android.media.MediaScannerConnection;

public class MediaScanSession {

    public String path;
    public MediaScannerConnection scanner;
    public MediaScannerConnection.MediaScannerConnectionClient client;
    public Context context;

    public MediaScanSession(Context context) {
        this.context = context;
    }
}
