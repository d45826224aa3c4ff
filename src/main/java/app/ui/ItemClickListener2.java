/*
 * Handles taps on list items in two roles, picked by kind. With kind 0, a tap in a frames dialog
 * opens a RandomPhotoDialog for the tapped photo when autoScroll is set; otherwise it hands the
 * photo to the owning activity's showPhoto. Any other kind treats the tapped entry of an
 * AppActivity's items as an ad. Keys without ".apk" open as links through AppLauncher. Apk keys
 * are downloaded into the public Downloads folder by DownloadService, unless that service is
 * already running or the file already exists.
 */
package app.ui;

import android.app.ActivityManager;
import android.app.ActivityManager.RunningServiceInfo;
import android.content.Context;
import android.content.Intent;
import android.os.Environment;
import android.view.View;
import android.widget.AdapterView;

import ads.AdItem;
import ads.AppLauncher;

import app.download.DownloadService;
import app.gallery.util.FileUtils;
import app.sticker.data.AppUtils;
import app.view.util.ViewUtils;

import com.bean.Note_Photo;
import com.main.AppActivity;
import com.main.PhotoFramesItem_Activity;

import java.io.File;
import java.util.List;

public final class ItemClickListener2 implements AdapterView.OnItemClickListener
{
    public final int kind;
    public final Object data;


    @Override
    public final void onItemClick(AdapterView<?> parent, View view, int position, long id)
    {

        switch (this.kind)
        {
            case 0: {
                FramesDialog2 dialog = (FramesDialog2) data;
                if (dialog.autoScroll) {
                    // select photos
                    PhotoSelectListener listener = new PhotoSelectListener(dialog,position);
                    RandomPhotoDialog randomPhotoDialog = new RandomPhotoDialog(dialog.activity,dialog.photoSource,listener);
                    // show() comes before any of the new dialog's views are touched, because
                    // Android runs a Dialog's onCreate during its first show().
                    randomPhotoDialog.show();
                    List<Note_Photo> photos = dialog.photos;
                    // 데이터 설정

                    if( randomPhotoDialog.photos == null)
                        randomPhotoDialog.photos = photos;

                    // The photo is read from the frames dialog's list, which is the list the new
                    // dialog receives when its own is null. Position must be a valid index in that
                    // list.
                    Note_Photo photo = photos.get(position);

                    // Save and favorite start disabled and the photo view starts INVISIBLE, which
                    // keeps its layout space, before loadImages is called for this photo.
                    ViewUtils.setButtonEnabled(randomPhotoDialog.saveButton, false);
                    ViewUtils.setButtonEnabled(randomPhotoDialog.favoriteButton, false);
                    androidx.activity.AppGlobals.setVisibility(randomPhotoDialog.photoView, View.INVISIBLE);

                    randomPhotoDialog.bindTitle(photo);
                    randomPhotoDialog.updateFavoriteIcon(photo);
                    //mark as favorite/unfavorite
                    randomPhotoDialog.favoriteButton.setOnClickListener(new ClickAction(1, randomPhotoDialog, photo));
                    randomPhotoDialog.randomButton.setOnClickListener(new ClickListener(5,randomPhotoDialog));

                    randomPhotoDialog.loadImages(photo);

                } else {
                    Note_Photo photo = dialog.photos.get(position);
                    ((PhotoFramesItem_Activity.FramesItemCallback) dialog.listener).activity.showPhoto(photo);
                }
                return;
            }
            default:
            {
                AppActivity activity = (AppActivity) data;
                AdItem adItem = (AdItem) activity.items.get(position);
                // Any key without ".apk" is treated as a link and passed, with the package name,
                // to AppLauncher.
                if(!adItem.key.contains(".apk")) {

                    AppLauncher appLauncher = new AppLauncher(activity);
                    appLauncher.openLink(adItem.packageName,adItem.key);
                }else{
                    String state;
                    String destinationDirectory = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS).getPath();

                    String className = AppActivity.class.getCanonicalName();

                    File folder = new File(destinationDirectory);

                    // mkdirs also creates any missing parent folders of the Downloads path.
                    if (!folder.exists()) {
                        folder.mkdirs();
                    }

                    // The file name is the text after the last slash, so "files/app.apk" gives
                    // "app.apk". A key with no slash gives -1 + 1 = 0 and keeps the whole key.
                    String url = adItem.key;
                    // file name from the last path segment
                    String name = url.substring(url.lastIndexOf("/") + 1);

                    Intent intent;

                    String str = DownloadService.class.getName(); //특정 서비스 지정.
                    ActivityManager am = (ActivityManager) activity.getSystemService(Context.ACTIVITY_SERVICE);
                    // Scanning running services by class name allows only one DownloadService at a
                    // time. A tap while it runs just shows a toast.
                    List<RunningServiceInfo> ssv = am.getRunningServices(Integer.MAX_VALUE);
                    boolean isRunning = false;
                    for (RunningServiceInfo service : ssv) {
                        if (str.equals(service.service.getClassName())) {
                            isRunning = true;
                            break;
                        }
                    }
                    if (!isRunning) {
                        // "mounted" is the value of Environment.MEDIA_MOUNTED. In any other
                        // storage state no download starts and the last toast is shown.
                        if (Environment.getExternalStorageState().equals("mounted")) { // external storage mounted

                            // An existing file of the same name in Downloads blocks the download,
                            // so two ads whose keys end in the same name share one file.
                            if (!FileUtils.fileExists(destinationDirectory + "/" + name)) { // check file existence

                                intent = new Intent();

                                // The title extra repeats the file name, and class_name carries
                                // AppActivity's canonical name to the service.
                                intent.putExtra("fileName", name);
                                intent.putExtra("folderpath", destinationDirectory);
                                intent.putExtra("url", url);
                                intent.putExtra("title", name);
                                intent.putExtra("class_name", className);
                                intent.setClass(activity, DownloadService.class);
                                activity.startService(intent); //로컬 서비스 시작.
                                state = "Connecting! please wait a moment.";
                                AppUtils.showToast(0, 4, activity, state);
                            } else {
                                state = "File aready";
                                AppUtils.showToast(0, 4, activity, state);
                            }
                        } else {
                            AppUtils.showToast(0, 3, activity, "not enough space to store the downloaded file");
                        }
                    } else {
                        state = "Downloading! Please wait a moment...";
                        AppUtils.showToast(0, 4, activity, state);
                    }

                }
                return;
            }
        }

    }

    public ItemClickListener2(int kind,Object data)
    {
        this.kind = kind;
        this.data = data;
    }

}
