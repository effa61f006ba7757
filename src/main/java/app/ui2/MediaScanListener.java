/*
 * Scans session.path with a null MIME type once the scanner connects, then disconnects that
 * scanner when the scan completes. session.scanner and path must be set first.
 */
package app.ui2;

import android.media.MediaScannerConnection;
import android.net.Uri;

public class MediaScanListener implements MediaScannerConnection.MediaScannerConnectionClient {

    public final MediaScanSession session;

    public MediaScanListener(MediaScanSession session) {
        this.session = session;
    }

    @Override
    public void onMediaScannerConnected() {
        session.scanner.scanFile(session.path, null);
    }

    @Override
    public void onScanCompleted(String path, Uri uri) {
        session.scanner.disconnect();
    }
}
