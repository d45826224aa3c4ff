/*
 * Shows a bottom sheet with details of one file: name, extension, folder, size, pixel dimensions,
 * EXIF date and last-modified time. All the work happens in onCreate. It reads the file and fills
 * the views of dialog_detail, then hides rows whose data is missing or repeated. Last, it wires
 * the close button and path label and places the window. The row hiding depends on order: the EXIF
 * row is hidden first, and both the later label change and the duplicate check read that state.
 */
package app.ui;

import android.app.Activity;
import android.app.Dialog;
import android.graphics.BitmapFactory;
import android.os.Bundle;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.atsdev.weddingpictureframes.R;
import com.github.nikartm.button.FitButton;

import androidx.exifinterface.media.ExifInterface;
import app.gallery.util.FileUtils;

import java.io.File;
import java.sql.Date;
import java.text.SimpleDateFormat;
import java.util.Locale;

public final class FileDetailDialog extends Dialog {
    /**
     * May be null; then the text views keep their layout text, and only the click listeners and
     * the window are set up.
     */
    public final File file;
    public final Activity activity;

    public FileDetailDialog(Activity activity, File file) {
        super(activity, R.style.DialogTheme);
        this.file = file;
        this.activity = activity;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_detail);

        // Initialize Views
        TextView textView2 = findViewById(R.id.textView2); // Name
        TextView tvwv2 = findViewById(R.id.tvwv2);         // Path
        TextView tvwv4 = findViewById(R.id.tvwv4);         // Modified
        TextView tvwv1 = findViewById(R.id.tvwv1);         // Extension
        TextView tvwv3 = findViewById(R.id.tvwv3);         // Size
        TextView tvwTaken = findViewById(R.id.tvwtaken);   // Date Taken
        TextView tvwSize = findViewById(R.id.tvwsize);     // Image Dimensions

        if (this.file != null) {
            // Extension: "filename.ext" -> EXT
            String[] nameParts = this.file.getName().split("\\.");
            // split takes a regex, so the dot is escaped, and the last part is used. For example
            // "photo.final.jpg" gives "JPG", and a name with no dot is shown whole, upper-cased.
            String extension = nameParts[nameParts.length - 1].toUpperCase();
            tvwv1.setText(extension);

            // File Name
            textView2.setText(this.file.getName());

            // File Path (Directory)
            String path = this.file.getParent() + "/";
            tvwv2.setText(path);

            // File Size
            String fileSizeStr = FileUtils.formatFileSize(this.file.length());
            tvwv3.setText(fileSizeStr);

            // Image Dimensions
            BitmapFactory.Options options = new BitmapFactory.Options();
            // With inJustDecodeBounds, decodeFile reads only the image header and returns no
            // bitmap, but it fills outWidth and outHeight. If the file can't be decoded, both stay
            // -1 and the row reads "-1 x -1 pixels".
            options.inJustDecodeBounds = true;
            BitmapFactory.decodeFile(this.file.getAbsolutePath(), options);
            String dimensions = options.outWidth + " x " + options.outHeight + " pixels";
            tvwSize.setText(dimensions);

            // Date Taken (EXIF)
            try {
                // "DateTime" is the standard EXIF tag name for the image's date and time.
                String dateTimeTag = "DateTime";
                ExifInterface exifInterface = new ExifInterface(this.file.getPath());
                String dateTimeStr = exifInterface.getAttribute(dateTimeTag);

                if (dateTimeStr != null && !dateTimeStr.equals("")) {
                    SimpleDateFormat inputFormat = new SimpleDateFormat("yyyy:MM:dd HH:mm:ss");
                    // The EXIF 24-hour text is parsed with the device's default locale, then shown
                    // as day/month/year with a 12-hour clock and an AM/PM marker in the US locale.
                    SimpleDateFormat outputFormat = new SimpleDateFormat("dd/MM/yyyy hh:mm:ss aa", Locale.US);
                    // Text that doesn't match the input pattern throws ParseException. The catch
                    // below handles it like a missing tag.
                    java.util.Date date = inputFormat.parse(dateTimeStr);
                    tvwTaken.setText(outputFormat.format(date));
                } else {
                    // Hide container if no date taken
                    ((LinearLayout) tvwTaken.getParent()).setVisibility(View.GONE);
                }
            } catch (Exception e) {
                // Any failure ends here and hides the date-taken row: an unreadable file, no EXIF
                // data, or a bad date.
                e.printStackTrace();
                ((LinearLayout) tvwTaken.getParent()).setVisibility(View.GONE);
            }

            // File Created (Date Modified)
            SimpleDateFormat createDateFormat = new SimpleDateFormat("dd/MM/yyyy hh:mm:ss aa", Locale.US);
            // java.sql.Date serves only as a java.util.Date holding the millisecond timestamp.
            // lastModified returns 0 for a missing file, which formats as the start of the epoch.
            String createDateStr = createDateFormat.format(new Date(this.file.lastModified()));
            tvwv4.setText(createDateStr);

            // Without an EXIF date, the tvwt4 label reads "Date created"
            if (((LinearLayout) tvwTaken.getParent()).getVisibility() == View.GONE) {
                TextView tvwRemove = findViewById(R.id.tvwt4);
                tvwRemove.setText(R.string.Datecreated);
            }

            // Hide Modified if same as Taken
            if (tvwTaken.getText().equals(tvwv4.getText())) {
                ((LinearLayout) tvwv4.getParent()).setVisibility(View.GONE);
            }
        }

        // Setup Close Button
        FitButton closeButton = findViewById(R.id.btnClose);
        closeButton.setOnClickListener(new DialogClickListener(this, 1));
        tvwv2.setOnClickListener(new DialogClickListener2(this, 1));

        // Window Layout Params (Bottom Gravity)
        Window window = getWindow();
        if (window != null) {
            window.setLayout(-1, -2); // Match Parent, Wrap Content
            WindowManager.LayoutParams attrs = window.getAttributes();
            attrs.dimAmount = 0.7F;
            attrs.gravity = 80; // Bottom
            window.setAttributes(attrs);
        }
        // Cancelling by an outside touch goes through Dialog.dismiss, like the close button.
        setCanceledOnTouchOutside(true);
    }
}
