/*
 * Loads the ad list at most once per process while ActivityHelper.adsList is null, and is meant to
 * run off the UI thread. It reuses the list cached in the public documents directory when that
 * list was saved today. Otherwise it downloads the JSON config, parses its "appsads" array and
 * rewrites the cache. Download state passes through the static fields of SignatureChecker, in
 * order: inputStream, then the body text in label, then json. The three steps must therefore run
 * in that order. The result is published in ActivityHelper.adsList, and then the callback is
 * posted to the handler.
 */
package ads;

import android.app.Activity;
import android.content.SharedPreferences;
import android.os.Environment;
import android.os.Handler;
import android.util.Log;

import app.gallery.util.FileUtils;
import app.security.SignatureChecker;
import app.util.AppUtils;

import settings.PrefsHelper;

import java.io.BufferedReader;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStreamReader;
import java.io.InvalidClassException;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;
import java.io.ObjectStreamClass;
import java.net.HttpURLConnection;
import java.net.URL;
import java.net.URLConnection;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.zip.GZIPInputStream;

import org.json.JSONException;
import org.json.JSONObject;

public final class AdsConfigLoader implements Runnable
{
    public final Activity activity;
    public final ActivityHelper.AdsLoadedListener callback;
    /**
     * The handler delivers the callback on its own thread, since run() itself does network and
     * file work.
     */
    public final Handler            handler;

    @Override
    public void run()
    {
        new ActivityHelper();
        // While adsList is already set, run does no file or network work and only posts the
        // callback.
        if (ActivityHelper.adsList == null)
        {
            // Setup file
            File file = FileUtils
                .ensureDirectory(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOCUMENTS) + "/");
            File setting = new File(file, "setting_atxhd.obj");

            AdsList adsList = null;
            boolean upToDate = false;
            if (setting.exists())
            {
                // openSettings limits which classes may be deserialized. Any failure here is only
                // printed, including a rejected class or a damaged file, and leaves adsList null
                // or upToDate false.
                try (ObjectInputStream input = openSettings(setting))
                {
                    adsList = (AdsList) input.readObject();

                    int currentDate = AdsList.today();
                    // The cache counts as fresh only on the same calendar day. A list saved on day
                    // 45 holds year*1000+45, so it no longer matches from day 46 on.
                    if (currentDate == adsList.day) upToDate = true;
                }
                catch (Exception e) { e.printStackTrace(); }
            }
            // With a stale or missing cache and no network, the list read above is kept, or null
            // if nothing was read.
            if (!upToDate && AppUtils.isNetworkAvailable(activity))
            {
                SharedPreferences preferences = PrefsHelper.getPrefs(activity);
                SharedPreferences.Editor editor = preferences.edit();
                // Each refresh attempt resets the stored "timeCountRewand" preference to 30000
                // before downloading.
                editor.putInt("timeCountRewand", 30000);
                editor.apply();

                // Load new ads config
                try
                {
                    URL website = new URL("https://appvendor.example/base/config.txt");
                    URLConnection connection = (HttpURLConnection) website.openConnection();
                    // The request asks for gzip. The stream is wrapped in GZIPInputStream only
                    // when the reported Content-Encoding mentions gzip; otherwise the raw stream
                    // is used.
                    connection.setRequestProperty("Accept-Encoding", "gzip");
                    // Connect and read timeouts of 5000 ms each bound how long this background
                    // thread can block.
                    connection.setConnectTimeout(5000);
                    connection.setReadTimeout(5000);
                    connection.setAllowUserInteraction(false);
                    connection.connect();
                    String encoding = connection.getContentEncoding();
                    if (encoding != null)
                    {
                        if (connection.getContentEncoding().contains("gzip"))
                            SignatureChecker.inputStream = new GZIPInputStream(connection.getInputStream());
                        else SignatureChecker.inputStream = connection.getInputStream();
                    }
                    else SignatureChecker.inputStream = connection.getInputStream();
                }
                catch (IOException e)
                {
                    // Nothing of an earlier download is read or parsed again
                    e.printStackTrace();
                    SignatureChecker.inputStream = null;
                    SignatureChecker.label = "";
                    SignatureChecker.json = null;
                }

                try
                {
                    // Reads the whole body into label, appending a newline after each line. Any
                    // failure is only logged, including a null stream after a failed connect, and
                    // label keeps its previous value.
                    BufferedReader reader = new BufferedReader
                    (
                        new InputStreamReader(SignatureChecker.inputStream, StandardCharsets.UTF_8), 8
                    );
                    StringBuilder sb = new StringBuilder();

                    String line;
                    while ((line = reader.readLine()) != null) sb.append(line).append("\n");

                    SignatureChecker.inputStream.close();
                    SignatureChecker.label = sb.toString();
                }
                catch (Exception e) { Log.e("Buffer Error", "Error converting result " + e.toString()); }

                //Parse all string to json for easy getting information
                try
                {
                    // A parse failure only logs, and json then keeps whatever it held before this
                    // assignment.
                    SignatureChecker.json = new JSONObject(SignatureChecker.label);
                }
                catch (JSONException e) { Log.e("JSON Parser", "Error parsing data " + e.toString()); }

                if (SignatureChecker.json != null)
                {
                    // A missing "appsads" array throws JSONException, which skips both the new
                    // list and the cache write.
                    try
                    {
                        // Get and store ads
                        adsList = new AdsList(ActivityHelper.parseAds(SignatureChecker.json.getJSONArray("appsads")));

                        try
                        {
                            try { setting.createNewFile(); }
                            catch (IOException e) { e.printStackTrace(); }

                            // The write overwrites the cache file. If it fails, the error is
                            // printed but the freshly parsed list is still published below.
                            try (ObjectOutputStream output = new ObjectOutputStream(new FileOutputStream(setting)))
                            {
                                output.writeObject(adsList);
                            }
                        }
                        catch (Exception e) { e.printStackTrace(); }
                    }
                    catch (JSONException e) { e.printStackTrace(); }
                }
                else
                {
                    Log.e("", "json null");
                    // adsList keeps the list read from the settings file, if any
                }
            }
            // This is assigned even when null. ListenerNotifier then does not fire, and the next
            // run tries again.
            ActivityHelper.adsList = adsList;
        }
        // The notifier is posted on every run, but it calls the listener only when adsList ended
        // up non-null.
        if (callback != null) handler.post(new ListenerNotifier(callback));
    }

    /**
     * Deserializes the cache through an allow-list. Only class descriptors for AdsList, AdItem,
     * ArrayList and String resolve. Any other class, and any proxy class, fails with
     * InvalidClassException before its class is loaded.
     */
    private static ObjectInputStream openSettings(File setting) throws IOException
    {
        return new ObjectInputStream(new FileInputStream(setting))
        {
            @Override
            protected Class<?> resolveClass(ObjectStreamClass desc) throws IOException, ClassNotFoundException
            {
                String name = desc.getName();
                if (!name.equals(AdsList.class.getName()) && !name.equals(AdItem.class.getName())
                    && !name.equals(ArrayList.class.getName()) && !name.equals(String.class.getName()))
                    throw new InvalidClassException(name, "Unexpected class in settings file");
                return super.resolveClass(desc);
            }

            @Override
            protected Class<?> resolveProxyClass(String[] interfaces) throws IOException, ClassNotFoundException
            {
                throw new InvalidClassException("Unexpected proxy class in settings file");
            }
        };
    }

    public AdsConfigLoader(Activity activity, ActivityHelper.AdsLoadedListener callback, Handler handler)
    {
        this.activity = activity;
        this.callback = callback;
        this.handler = handler;
    }
}
