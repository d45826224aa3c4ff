/*
 * Dialog offering paid content. It shows previews of the given sticker items in a grid, hides the
 * grid when the list is null or empty, and sets up the negative and bill buttons when it is
 * created. showTrialCounter can later turn the negative button into a trial button that shows a
 * remaining count stored in shared preferences. ItemGridAdapter loads each preview with Glide,
 * from a resource or from a URL depending on the item's type.
 */
package app.ui;

import android.app.Activity;
import android.app.Dialog;
import android.content.SharedPreferences;
import android.graphics.Color;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.GridView;
import android.widget.ImageView;

import app.gallery.util.DialogUtils;
import app.ui2.DialogClickListener;
import com.atsdev.weddingpictureframes.R;
import com.bean.StickerItem;
import com.github.nikartm.button.FitButton;
import com.view.ScaleImageView;
import com.bumptech.glide.load.resource.drawable.DrawableTransitionOptions;
import com.bumptech.glide.request.transition.DrawableCrossFadeFactory;
import settings.PrefsHelper;

import java.util.List;

public final class PaidSetupDialog extends Dialog {
   public static final int UNSET = 0;
   /**
    * Fully transparent ARGB color, parsed again for each grid row's background.
    */
   public final String transparentColor;
   public final Activity activity;
   public final List<StickerItem> items;
   /**
    * Called by DialogCloseCallback: onPositive for removing ads and onNegative for all content,
    * each before the dialog is dismissed.
    */
   public final PaidSetupListener listener;

   /**
    * Does nothing if the negative button is not found, for example before onCreate has set the
    * content view on first show. When called after onCreate, it replaces the listener set there
    * with a TrialClickListener. The count is read from the key "Trial" plus id and defaults to 5,
    * so id "rose" with no stored value shows the Trial label followed by " (5)".
    */
   public final void showTrialCounter(String id) {
      FitButton btnTrial = (FitButton)this.findViewById(R.id.dialog_negative);
      if (btnTrial != null) {
         SharedPreferences prefs = PrefsHelper.getPrefs(this.getContext());
         SharedPreferences.Editor prefsEditor = prefs.edit();
         int trialCount = prefs.getInt("Trial" + id, 5);
         btnTrial.setVisibility(View.VISIBLE);
         btnTrial.setText(this.getContext().getString(R.string.Trial) + " (" + trialCount + ")");
         btnTrial.setOnClickListener(new TrialClickListener(this, trialCount, id));
      }

   }

   @Override
   public final void onCreate(Bundle savedInstanceState) {
      super.onCreate(savedInstanceState);
      this.setContentView(R.layout.dialog_setup_paid);
      DialogUtils.dimDialog(this);
      this.setCanceledOnTouchOutside(true);
      GridView lv = (GridView)this.findViewById(R.id.lvItem);
      // A null list and an empty list both hide the grid, so the adapter is attached only when
      // getCount has items to count.
      if (this.items != null && this.items.size() > 0) {
         lv.setAdapter(new PaidSetupDialog.ItemGridAdapter());
         androidx.activity.AppGlobals.setVisibility(lv, View.VISIBLE);
      } else {
         androidx.activity.AppGlobals.setVisibility(lv, View.GONE);
      }

      androidx.activity.AppGlobals.setVisibility((ScaleImageView)this.findViewById(R.id.imageView4), View.GONE);
      View negative = (FitButton)this.findViewById(R.id.dialog_negative);
      if (negative != null) {
         negative.setOnClickListener(new DialogActionListener(this, 3));
      }

      View bill = (FitButton)this.findViewById(R.id.dialog_bill);
      if (bill != null) {
         bill.setOnClickListener(new DialogClickListener(5, this));
      }

   }

   public PaidSetupDialog(Activity activity, List<StickerItem> items, PaidSetupListener listener) {
      super(activity, R.style.DialogTheme);
      this.transparentColor = "#00000000";
      this.activity = activity;
      this.items = items;
      this.listener = listener;
   }

   @Override
   public final void show() {
      super.show();
   }

   public interface PaidSetupListener {
      void onPositive();

      void onNegative();

      void onBill();
   }

   public final class ItemGridAdapter extends BaseAdapter {
      /**
       * Built once per adapter and shared by every row's 300 ms cross-fade.
       */
      public final DrawableCrossFadeFactory transition = new DrawableCrossFadeFactory.Builder(300).setCrossFadeEnabled(true).build();

      @Override
      public final int getCount() {
         return PaidSetupDialog.this.items.size();
      }

      @Override
      public final Object getItem(int i) {
         return null;
      }

      @Override
      public final long getItemId(int i) {
         return (long)i;
      }

      @Override
      public final View getView(int position, View convertView, ViewGroup parent) {
         PaidSetupDialog owner = PaidSetupDialog.this;
         ImageHolder holder;
         // Rows are recycled: a row is inflated and its ImageHolder stored as the view tag only
         // when convertView is null; otherwise the holder is read back from the tag.
         if (convertView == null) {
            convertView = owner.getLayoutInflater().inflate(R.layout.item_dialog_rewand, parent, false);
            holder = this.new ImageHolder();
            holder.image = (ImageView)convertView.findViewById(R.id.img);
            convertView.setTag(holder);
         } else {
            holder = (ImageHolder)convertView.getTag();
         }

         holder.image.setBackgroundColor(Color.parseColor(owner.transparentColor));
         StickerItem item = owner.items.get(position);
         // Type 4 loads altResId, type 1 loads resId, type 5 starts no load, and any other type
         // loads getUrl(). Each load uses normal priority, a loading placeholder, centerInside and
         // the shared cross-fade.
         switch (item.type) {
            case 4:
               com.bumptech.glide.Glide.with(owner.activity.getApplicationContext()).load(item.altResId).priority(com.bumptech.glide.Priority.NORMAL).placeholder(R.drawable.loading_rectange).centerInside().transition(DrawableTransitionOptions.withCrossFade(this.transition)).into(holder.image);
               break;
            case 5:
               break;
            default:
               switch(item.type) {
                  case 1:
                     com.bumptech.glide.Glide.with(owner.activity.getApplicationContext()).load(item.resId).priority(com.bumptech.glide.Priority.NORMAL).placeholder(R.drawable.loading_rectange).centerInside().transition(DrawableTransitionOptions.withCrossFade(this.transition)).into(holder.image);
                     break;
                  default:
                     com.bumptech.glide.Glide.with(owner.activity.getApplicationContext()).load(item.getUrl()).placeholder(R.drawable.loading_rectange).priority(com.bumptech.glide.Priority.NORMAL).centerInside().transition(DrawableTransitionOptions.withCrossFade(this.transition)).into(holder.image);
               }
         }

         return convertView;
      }

      public final class ImageHolder {
         public ImageView image;
      }
   }
}
