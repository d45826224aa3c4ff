/*
 * Lists recently used caption texts stored in the app's object box, newest first, and lets the
 * user pick or act on one. saveRecentText is the static entry that records a text. onCreate loads
 * the list once into texts, and the adapter reads that list by position for each row. Each row
 * hands its text to ItemAnimClickListener and its stored entry to ActionClickListener4.
 */
package app.ui;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.Button;
import android.widget.ListView;
import android.widget.TextView;

import app.security.SignatureChecker;
import app.sticker.data.AppUtils;
import com.atsdev.weddingpictureframes.R;
import com.bean.Note_RecentText;
import com.bean.Note_RecentText_;
import com.github.nikartm.button.FitButton;

import io.objectbox.Box;
import io.objectbox.BoxStore;
import io.objectbox.query.Query;
import io.objectbox.query.QueryBuilder;

import app.gallery.util.DialogUtils;

import java.util.Date;
import java.util.List;

public final class RecentTextDialog extends Dialog {

    public final Activity activity;
    public List<Note_RecentText> texts;
    public Box<Note_RecentText> recentTexts;
    public ListView listView;
    public RecentTextDialog.RecentTextAdapter adapter;
    public final TextSelectionCallback callback;

    public static void saveRecentText(Activity activity, String text) {
        // Null or empty text, AppGlobals.addCaptionsToRecent being off, or no open store all
        // return without saving and without a toast.
        if (text != null && !text.equals("")) {

            // Nothing is saved while the flag is off
            if (!androidx.activity.AppGlobals.addCaptionsToRecent) {
                return;
            }

            BoxStore boxStore = SignatureChecker.boxStore;

            if (boxStore != null) {

                Box box = boxStore.boxFor(Note_RecentText.class);

                final QueryBuilder builder = box.query();

                // The match is by prefix, so saving Hi while Hi there is stored finds that entry,
                // refreshes its date and stores nothing new.
                builder.startsWith(Note_RecentText_.text, text, QueryBuilder.StringOrder.CASE_SENSITIVE);
                Query query = builder.build();

                final List list = query.find();

                query.close();

                int resId;

                // A new text gets its own entry. For a match, only the first result gets the
                // current date, which moves it to the top of the date-ordered list.
                if (list.size() == 0) {

                    resId = R.string.RecentSaveSuccessful;

                    box.put(new Note_RecentText(text));

                } else {

                    resId = R.string.RecentSaveExisted;

                    Note_RecentText textEntry = (Note_RecentText) list.get(0);

                    textEntry.setDate(new Date());
                    box.put(textEntry);
                }

                // The toast text tells which of the two cases happened.
                AppUtils.showToast(
                        0, 1,
                        activity, activity.getString(resId)
                );
            }
        }
    }

    public RecentTextDialog(
            final Activity activity,
            RecentTextDialog.TextSelectionCallback textSelectionCallback
    ) {
        super(activity, R.style.DialogTheme);

        this.activity = activity;
        this.callback = textSelectionCallback;
    }

    /**
     * Leaves texts and recentTexts unset when no store exists, and the adapter then reports no
     * rows.
     */
    public final void loadTexts() {

        BoxStore boxStore = SignatureChecker.boxStore;

        if (boxStore != null) {

            this.recentTexts = boxStore.boxFor(Note_RecentText.class);

            QueryBuilder<Note_RecentText> builder = this.recentTexts.query();
            builder.orderDesc(Note_RecentText_.date);

            Query<Note_RecentText> query = builder.build();

            this.texts = query.find();

            query.close();
        }
    }

    @Override
    public final void onCreate(Bundle state) {

        super.onCreate(state);

        setContentView(R.layout.dialog_recenttext);

        DialogUtils.dimDialog(this);

        // The texts are loaded before the adapter is attached, so the first layout already has its
        // rows.
        this.loadTexts();

        this.listView = findViewById(R.id.lv);

        this.adapter = new RecentTextAdapter(activity);

        this.listView.setAdapter((this.adapter));

        final FitButton saveButton = findViewById(R.id.btnSave);

        if (saveButton != null) {
            saveButton.setOnClickListener(
                    new ViewClickListener(5, this)
            );
        }

        final FitButton closeButton = findViewById(R.id.dialog_close);

        if (closeButton != null) {
            closeButton.setOnClickListener(
                    new ActionClickListener(1, this)
            );
        }

        this.setCanceledOnTouchOutside(true);
    }

    @Override
    public final void show() {
        // super.show runs onCreate on the first show, which creates the adapter, so the refresh
        // has to come after it. On later shows it redraws rows from the list loaded in onCreate,
        // which is not reloaded here.
        super.show();
        this.adapter.notifyDataSetChanged();
    }

    public interface TextSelectionCallback {

        void onTextChosen(String text);
    }

    public final class RecentTextAdapter extends BaseAdapter {

        public final RecentTextDialog dialog = RecentTextDialog.this;
        public final LayoutInflater inflater;

        public RecentTextAdapter(Activity activity) {

            this.inflater = (LayoutInflater) activity
                    .getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        }

        @Override
        public final int getCount() {
            // The row count follows texts directly, so changing that list changes what the list
            // shows. Texts stay unset while the store is not open, and the list is then empty.
            return RecentTextDialog.this.texts == null ? 0 : RecentTextDialog.this.texts.size();
        }

        @Override
        public final long getItemId(int position) {
            // Rows are identified by position. getItem returns null, so row code reads texts
            // directly.
            return position;
        }

        @Override
        public final Object getItem(int position) {
            return null;
        }

        @Override
        public final View getView(int index, View existingView, ViewGroup parent) {
            ViewHolder holder;

            // Inflated rows keep their ViewHolder in the tag, so recycled rows skip the view
            // lookups.
            if (existingView == null) {

                existingView = this.inflater.inflate(R.layout.item_recenttext, parent, false);

                holder = new ViewHolder();

                holder.text = existingView.findViewById(R.id.tvw);
                holder.button = existingView.findViewById(R.id.button);

                existingView.setTag(holder);

            } else {

                holder = (ViewHolder) existingView.getTag();
            }

            Note_RecentText item = RecentTextDialog.this.texts.get(index);

            String plainText = item.getText();

            // An empty stored text shows a padded placeholder instead of a blank row.
            if (plainText.equals("")) {

                holder.text.setText("          <empty text>");

            } else {

                holder.text.setText(plainText);
            }

            // Listeners are replaced on every bind, because a recycled row may still hold the ones
            // of an earlier position.
            existingView.setOnClickListener(new ItemAnimClickListener(this, index, plainText));

            holder.button.setOnClickListener(new ActionClickListener4(0, this, item));

            return existingView;
        }

        /**
         * Caches the row's text view and button, each found once by id.
         */
        public final class ViewHolder {

            public TextView text;

            public Button button;
        }
    }
}
