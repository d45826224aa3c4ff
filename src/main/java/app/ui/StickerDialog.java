/*
 * Bottom-sheet dialog that lists the user's own stickers, stored as Note_MySticker rows in a
 * shared ObjectBox box. onCreate opens the box and wires the grid, menu, edit toggle, add button
 * and menu bar to listener classes keyed by kind. The grid adapter reads its count and rows
 * straight from the box, so addSticker only needs to put a row and notify. show() resets edit mode
 * each time, and both addSticker and the adapter rely on onCreate having finished with a box.
 */
package app.ui;

import android.app.Activity;
import android.app.Dialog;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.os.Bundle;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.BaseAdapter;
import android.widget.Button;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.atsdev.weddingpictureframes.R;
import com.bean.Note_MySticker;
import com.github.nikartm.button.FitButton;
import com.view.ScaleImageView;

import app.security.SignatureChecker;
import app.gallery.util.DialogUtils;
import app.gallery.util.DialogPresenter;
import com.bumptech.glide.load.resource.drawable.DrawableTransitionOptions;
import app.sticker.data.AppUtils;
import io.objectbox.Box;
import app.menu.OptionMenu;
import app.menu.OptionMenuItem;

public final class StickerDialog extends Dialog {

    public interface Listener {
        void onAdd();
        void onCancel();

        void onImageSelected(Bitmap bitmap);
    }

    public final Listener listener;
    public StickerAdapter mStickerAdapter;
    public Box<Note_MySticker> mStickerBox;
    public OptionMenu mPopupMenu;
    public DialogPresenter mSharedPrefManager;
    public FitButton mAddButton;
    public final Activity mActivity;
    public GridView mStickerGrid;
    public ScaleImageView mTutorialImageView;
    /**
     * When true, every cell shows its delete button; show() resets it to false.
     */
    public boolean mEditMode = false;

    public StickerDialog(Activity activity, Listener listener) {
        super(activity, R.style.DialogTheme3);
        this.mActivity = activity;
        this.listener = listener;
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_my);
        if (getWindow() != null) {
            // The dialog is full width and as tall as its content (-1 and -2 are MATCH_PARENT and
            // WRAP_CONTENT), pinned to the bottom edge. The background is not dimmed, because of
            // the cleared flag together with the zero dim amount below.
            getWindow().setLayout(-1, -2);
            WindowManager.LayoutParams layoutParams = getWindow().getAttributes();
            layoutParams.gravity = Gravity.BOTTOM;
            layoutParams.flags &= ~WindowManager.LayoutParams.FLAG_DIM_BEHIND;
            getWindow().setAttributes(layoutParams);
        }
        DialogUtils.setDimAmount(this, 0.0F);

        // mStickerBox is assigned only when the shared box store exists; without it the rest is
        // not set up, and show() closes the dialog again.
        if (SignatureChecker.boxStore != null) {
            mStickerBox = SignatureChecker.boxStore.boxFor(Note_MySticker.class);
        } else {
            AppUtils.showToast(0, 3, mActivity, "ObjectBox fail, please try again.");
            dismiss();
            return;
        }

        mSharedPrefManager = new DialogPresenter(mActivity);
        View dismissView = findViewById(R.id.view1);
        if (dismissView != null) {
            dismissView.setOnClickListener(new DialogClickListener(this, 3));
        }

        mStickerGrid = findViewById(R.id.lvItem);
        // -1 marks a missing preference, in which case the layout's own column count is kept.
        int columnsPreference = mSharedPrefManager.getInt("ColumnSticker", -1);
        if (columnsPreference != -1) {
            mStickerGrid.setNumColumns(columnsPreference);
        }
        mStickerAdapter = new StickerAdapter();
        mStickerGrid.setAdapter(mStickerAdapter);
        mStickerGrid.setOnItemClickListener(new StickerItemClickListener(this));

        FitButton menuButton = findViewById(R.id.btnMenu);
        if (menuButton != null) {
            menuButton.setOnClickListener(new ActionClickListener3(0, this, menuButton));
        }
        FitButton toggleEdit = findViewById(R.id.tbEdit);
        if (toggleEdit != null) {
            toggleEdit.setOnClickListener(new app.ui2.ActionClickListener(1, this, toggleEdit));
        }

        mAddButton = findViewById(R.id.btnAdd);
        if (mAddButton != null) {
            mAddButton.setOnClickListener(new DialogActionListener(this, 1));
        }

        LinearLayout menuLayout = findViewById(R.id.menuBar);
        if (menuLayout != null) {
            menuLayout.setOnClickListener(new app.ui2.DialogClickListener(3, this));
        }

        mTutorialImageView = findViewById(R.id.imgTut);
        // An empty box shows the tutorial image and colours the add button, and addSticker
        // reverses both once a sticker exists.
        if (mStickerBox.count() == 0L) {
            androidx.activity.AppGlobals.setVisibility(mTutorialImageView, 0);
            mAddButton.setButtonColor(Color.parseColor("#66BB6A"));
        }
        setCanceledOnTouchOutside(true);
    }

    public void showColumnMenu(View anchorView) {
        if (mPopupMenu == null) {
            // The menu is built on first use and reused afterwards. Its items are keyed 3 to 6,
            // matching their column icons, and the choice goes to ItemActionHandler kind 1.
            mPopupMenu = new OptionMenu(mActivity, 1);
            OptionMenuItem threeColumns = new OptionMenuItem(3, R.drawable.ico_column3, mActivity.getString(R.string.Columns));
            OptionMenuItem fourColumns = new OptionMenuItem(4, R.drawable.ico_column4, mActivity.getString(R.string.Columns));
            OptionMenuItem fiveColumns = new OptionMenuItem(5, R.drawable.ico_column5, mActivity.getString(R.string.Columns));
            OptionMenuItem sixColumns = new OptionMenuItem(6, R.drawable.ico_column6, mActivity.getString(R.string.Columns));
            mPopupMenu.addItem(threeColumns);
            mPopupMenu.addItem(fourColumns);
            mPopupMenu.addItem(fiveColumns);
            mPopupMenu.addItem(sixColumns);
            mPopupMenu.listener = new ItemActionHandler(1, this);
        }
        mPopupMenu.show(anchorView);
    }

    public final class StickerAdapter extends BaseAdapter {
        public final StickerDialog outer = StickerDialog.this;

        @Override
        public final int getCount() {
            // The count is read from the box on every call, so a put followed by
            // notifyDataSetChanged is enough to show a new row.
            return (int) mStickerBox.count();
        }

        @Override
        public final Object getItem(int pos) {
            return null;
        }

        @Override
        public final long getItemId(int pos) {
            return pos;
        }

        @Override
        public final View getView(final int position, View convertView, ViewGroup parent) {
            StickerDialog.StickerAdapter.ViewHolder holder;
            if (convertView == null) {
                LayoutInflater inflater = mActivity.getLayoutInflater();
                convertView = inflater.inflate(R.layout.item_dialog_my, parent, false);
                holder = new StickerAdapter.ViewHolder();
                holder.imageView = convertView.findViewById(R.id.img);
                holder.deleteButton = convertView.findViewById(R.id.btnDelete);
                convertView.setTag(holder);
            } else {
                holder = (StickerAdapter.ViewHolder) convertView.getTag();
            }

            // The row is picked by position from getAll(), so grid order follows the box's
            // returned order.
            com.bean.Note_MySticker sticker = mStickerBox.getAll().get(position);
            // Using the application context keeps the image load from being tied to the activity's
            // lifecycle.
            com.bumptech.glide.RequestManager requestManager = com.bumptech.glide.Glide.with(mActivity.getApplicationContext());
            // The stored path is turned into a file Uri. The load shows an animated placeholder,
            // cross-fades in, falls back to an error drawable and fits the image inside the cell.
            Uri uri = Uri.parse("file://" + sticker.getPath());
            com.bumptech.glide.RequestBuilder<Drawable> glideRequest = requestManager.load(uri).placeholder(R.drawable.progress_animation);
            glideRequest = glideRequest.transition(DrawableTransitionOptions.withCrossFade()).error(R.drawable.bgimgloaderor2);
            glideRequest = glideRequest.centerInside();
            glideRequest.into(holder.imageView);

            // Visibility is set on every bind so a recycled row does not keep another row's edit
            // state.
            if (mEditMode) {
                holder.deleteButton.setVisibility(View.VISIBLE);
            } else {
                holder.deleteButton.setVisibility(View.GONE);
            }

            // A new listener is attached on every bind so the delete button acts on the sticker
            // now shown, not on the one a recycled row held before.
            holder.deleteButton.setOnClickListener(new ClickAction(0, this, sticker));
            return convertView;
        }

        public final class ViewHolder {
            public ImageView imageView;
            public Button deleteButton;
        }
    }

    public final void addSticker(String stickerPath) {
        Note_MySticker sticker = new Note_MySticker();
        sticker.setPath(stickerPath);
        // put assigns the new row an id, and the adapter picks up the higher count on notify.
        mStickerBox.put(sticker);
        mStickerAdapter.notifyDataSetChanged();
        androidx.activity.AppGlobals.setVisibility(mTutorialImageView, 8);

        // Once the first sticker exists, the add button's highlight colour is cleared to 0, and
        // only if it is still set.
        if (mAddButton != null && mAddButton.getButtonColor() != 0) {
            mAddButton.setButtonColor(0);
        }
    }

    @Override
    public final void show() {
        // super.show() runs onCreate on the first show, so the box check has to come after it. A
        // dialog whose box could not be opened closes again at once.
        super.show();
        if (mStickerBox == null) {
            dismiss();
            return;
        }
        // Each show starts out of edit mode with the edit toggle's colour cleared, and the grid is
        // redrawn to hide the delete buttons.
        mEditMode = false;
        mStickerAdapter.notifyDataSetChanged();
        FitButton toggleEdit = findViewById(R.id.tbEdit);
        toggleEdit.setButtonColor(0);
    }
}
