/*
 * A started service that copies one HTTP response body into a local file. onStartCommand builds
 * the target File from the intent extras and hands it to a new DownloadTask thread. That thread
 * streams the body to disk, deletes the file on any failure, and then calls stopSelf with its own
 * start id.
 */
package app.download;

import android.app.Service;
import android.content.Intent;
import android.os.IBinder;
import android.util.Log;

import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;

/**
 * Downloads the file named by the "url" extra into "folderpath"/"fileName" on a worker thread,
 * then stops itself.
 */
public final class DownloadService extends Service {

    @Override
    public IBinder onBind(Intent intent) {
        // Binding is not offered, so the service only runs through startService.
        return null;
    }

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        // A null intent carries no extras, so this start is ended at once.
        if (intent == null) {
            stopSelf(startId);
            return START_NOT_STICKY;
        }
        File file = new File(intent.getStringExtra("folderpath"), intent.getStringExtra("fileName"));
        // Each start gets its own thread, because network I/O is not allowed on the main thread.
        new Thread(new DownloadTask(intent.getStringExtra("url"), file, startId)).start();
        // A download killed with the process is not redelivered.
        return START_NOT_STICKY;
    }

    public final class DownloadTask implements Runnable {
        public final String url;
        public final File file;
        public final int startId;

        public DownloadTask(String url, File file, int startId) {
            this.url = url;
            this.file = file;
            this.startId = startId;
        }

        @Override
        public void run() {
            try {
                HttpURLConnection connection = (HttpURLConnection) new URL(url).openConnection();
                // Both timeouts are 10,000 ms, so a stalled connect or read throws into the catch
                // below instead of holding the thread forever.
                connection.setConnectTimeout(10000);
                connection.setReadTimeout(10000);
                // Try-with-resources closes both streams before the finally block disconnects.
                try (InputStream input = connection.getInputStream();
                     OutputStream output = new FileOutputStream(file)) {
                    byte[] buffer = new byte[8192];
                    int count;
                    while ((count = input.read(buffer)) != -1) {
                        output.write(buffer, 0, count);
                    }
                } finally {
                    connection.disconnect();
                }
            } catch (Exception e) {
                // A partial file would pass the "already downloaded" check next time.
                file.delete();
                Log.e("DownloadService", "Download failed: " + url, e);
            }
            // stopSelf(startId) stops the service only if startId is the most recent start, so a
            // newer download still running keeps the service alive.
            stopSelf(startId);
        }
    }
}
