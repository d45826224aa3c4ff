/*
 * Shows a titled list of SelectItem rows in a dialog pinned to the bottom of the screen at full
 * width, with a switch and a button on each row. Tapping the root area outside the panel dismisses
 * it. describeSelected turns a list into the name of its first checked item. Row switches and
 * buttons report through SwitchCheckListener and SwitchToggleListener, each of which holds its
 * row's item.
 */
package app.ui;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.app.Dialog;
import android.os.Bundle;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.BaseAdapter;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import app.gallery.util.DialogPresenter;
import com.atsdev.weddingpictureframes.R;
import com.bean.SelectItem;
import com.github.nikartm.button.FitButton;
import com.rm.rmswitch.RMSwitch;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

/**
 * Bottom-anchored dialog listing items as rows with switches; closing it notifies the
 * DescriptionBinder's callback, if one is set.
 */
public final class SelectListDialog extends Dialog {
   public final int mode = 1;
   public final Activity activity;
   public final List<SelectItem> items;
   public final String label;
   public final String title;
   public final Listener listener;
   /**
    * Created in onCreate, so it is null until the dialog is first shown.
    */
   public DialogPresenter presenter;

   /**
    * Returns the first checked item's name followed by a period, or "none" when no item is checked
    * or the list is empty; for example, unchecked A, checked B and checked C give "B.". A null
    * list throws.
    */
   public static String describeSelected(List<SelectItem> list) {
      String result = "none";
      Iterator<SelectItem> iterator = list.iterator();

      while(iterator.hasNext()) {
         SelectItem it = iterator.next();
         if (it.checked) {
            result = it.name + ".";
            break;
         }
      }

      return result;
   }

   @Override
   public final void dismiss() {
      super.dismiss();
      // The constructor only accepts a DescriptionBinder, so this cast holds. The callback fires
      // after the window is gone and is skipped when either the listener or the callback is null.
      Listener listener = this.listener;
      if (listener != null) {
         SettingDialog.SettingCallback callback = ((DescriptionBinder)listener).listener;
         if (callback != null) {
            callback.onDismiss();
         }
      }

   }

   @Override
   public final void onCreate(Bundle savedInstanceState) {
      super.onCreate(savedInstanceState);
      this.setContentView(R.layout.dialog_listselected);
      this.presenter = new DialogPresenter(this.activity);
      this.setCanceledOnTouchOutside(true);
      Window window = this.getWindow();
      if (window != null) {
         // Full width and content height; together with bottom gravity and a 0.7 dim, this places
         // the dialog as a panel along the bottom edge over a dimmed screen.
         window.setLayout(-1, -2);
         WindowManager.LayoutParams lp = window.getAttributes();
         lp.dimAmount = 0.7F;
         lp.gravity = Gravity.BOTTOM;
         window.setAttributes(lp);
      }

      LinearLayout panel = (LinearLayout)this.findViewById(R.id.panel);
      if (panel != null) {
         // Giving the panel its own click listener makes it clickable, so taps on it are consumed
         // there and don't reach root, whose DispatchClickListener kind 3 dismisses the dialog.
         panel.setOnClickListener(new EmptyClickListener());
      }

      LinearLayout root = (LinearLayout)this.findViewById(R.id.root);
      if (root != null) {
         root.setOnClickListener(new DispatchClickListener(3, this));
      }

      FitButton select = (FitButton)this.findViewById(R.id.dialog_positive);
      // Unlike the other lookups, this one is not null-checked, so the layout must contain
      // dialog_positive.
      select.setOnClickListener(new DialogActionListener(this, 0));
      ListView listContent = (ListView)this.findViewById(R.id.lv);
      if (listContent != null) {
         listContent.setAdapter(new SelectListDialog.SelectItemAdapter(this.activity));
      }

      // Without a title, the title view keeps the text from its layout.
      String title = this.title;
      if (title != null) {
         TextView tvw = (TextView)this.findViewById(R.id.tvwTitle);
         if (tvw != null) {
            tvw.setText(title);
         }
      }

   }

   public SelectListDialog(Activity activity, String label, String title, List<SelectItem> items, DescriptionBinder listener) {
      super(activity, R.style.DialogTheme);
      this.activity = activity;
      this.items = items;
      this.label = label;
      this.title = title;
      this.listener = listener;
   }

   public final class SelectItemAdapter extends BaseAdapter {
      public final SelectListDialog dialog = SelectListDialog.this;
      public final LayoutInflater inflater;

      public SelectItemAdapter(Activity activity) {
         this.inflater = (LayoutInflater)activity.getSystemService(Activity.LAYOUT_INFLATER_SERVICE);
      }

      @Override
      public final int getCount() {
         return SelectListDialog.this.items.size();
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
      @SuppressLint("ViewHolder")
      public final View getView(int position, View convertView, ViewGroup parent) {
         // A fresh row is inflated on every call instead of reusing convertView, so each switch
         // gets exactly one observer and the row's state comes only from its SelectItem.
         convertView = this.inflater.inflate(R.layout.layer_setting_checkbox, parent, false);
         RMSwitch cb = (RMSwitch)convertView.findViewById(R.id.cb);
         TextView tvw = (TextView)convertView.findViewById(R.id.tvw);
         FitButton button = (FitButton)convertView.findViewById(R.id.button);
         SelectItem item = SelectListDialog.this.items.get(position);
         // The checked state is set before the observer is attached, so this initial setChecked is
         // not reported to SwitchCheckListener.
         cb.setChecked(item.checked);
         tvw.setText(item.name);
         button.setOnClickListener(new SwitchToggleListener(this, cb, item));
         SwitchCheckListener observer = new SwitchCheckListener(this, item);
         cb.addSwitchObserver(observer);
         return convertView;
      }
   }

   public interface Listener {
   }
}
