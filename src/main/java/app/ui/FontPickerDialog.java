/*
 * Grid dialog of font files found in the asset folders fonts and fonts2, skipping names that
 * contain tahoma or imgly. The constructor builds and sorts the path list, so findFontIndex works
 * before the dialog is ever shown. onCreate shows a progress overlay over a hidden grid and starts
 * a NotifyRunnable on a new thread. Each row renders its font's number, name and sample typeface,
 * and a tap goes through a FontClickListener. The listener given here receives onFontPicked and,
 * on each dismiss, onDismiss.
 */
package app.ui;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.graphics.Typeface;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.GridView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.atsdev.weddingpictureframes.R;
import com.github.nikartm.button.FitButton;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Collections;

import app.gallery.util.DialogUtils;
import app.gallery.util.FontNameComparator;

public final class FontPickerDialog extends Dialog {
  public static final int DEFAULT_POSITION = 0;
  public final Activity activity;
  public final FontPickListener listener;
  /**
   * Asset paths such as fonts/Abc.ttf; rows, findFontIndex and picks all use positions in this
   * list.
   */
  public final ArrayList fontPaths;
  public FontAdapter adapter;
  public GridView gridView;
  /**
   * Row drawn with the selected background; -1 matches no row.
   */
  public int selectedIndex = -1;
  /**
   * show() repeats the selection restore only when this is not -1.
   */
  public int initialIndex = -1;
  
  public FontPickerDialog(Activity context, FontPickListener callback) {
    super(context, R.style.DialogTheme);
    this.activity = context;
    this.listener = callback;
    
    ArrayList<String> fonts = new ArrayList<String>();
    
    try {
      String[] assetFonts = context.getAssets().list("fonts");
      if (assetFonts != null && assetFonts.length > 0) {
        for (String font : assetFonts) {
          // list() returns bare names, so the folder is prepended to give a path createFromAsset
          // can open; a failing list is logged and that folder contributes nothing.
          if (!font.contains("tahoma") && !font.contains("imgly")) {
            fonts.add("fonts/" + font);
          }
        }
      }
    } catch (IOException e) {
      e.printStackTrace();
    }
    
    try {
      String[] assetFonts = context.getAssets().list("fonts2");
      if (assetFonts != null && assetFonts.length > 0) {
        for (String font : assetFonts) {
          if (!font.contains("tahoma") && !font.contains("imgly")) {
            fonts.add("fonts2/" + font);
          }
        }
      }
    } catch (IOException e) {
      e.printStackTrace();
    }
    
    Collections.sort(fonts, new FontNameComparator());
    this.fontPaths = fonts;
  }
  
  @Override
  public void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    this.setContentView(R.layout.dialog_fonts);
    
    if (this.getWindow() != null) {
      // -1 is MATCH_PARENT for both width and height.
      getWindow().setLayout(-1, -1);
    }
    
    DialogUtils.dimDialog(this);
    
    gridView = (GridView) this.findViewById(R.id.lv);
    this.adapter = new FontAdapter(this.activity);
    gridView.setAdapter(this.adapter);
    // Posted to the grid's message queue, so it runs after this setup completes.
    gridView.post(new SelectionRestoreTask(0, this));
    
    RelativeLayout loadingOverlay = (RelativeLayout) this.findViewById(R.id.rl_Progress);
    // 0 is View.VISIBLE and 8 is View.GONE: the overlay is shown and the grid hidden.
    loadingOverlay.setVisibility(0);
    androidx.activity.AppGlobals.setVisibility(gridView, 8);
    
    (new Thread(new NotifyRunnable(this))).start();
    
    FitButton closeButton = this.findViewById(R.id.dialog_close);
    if (closeButton != null) {
      closeButton.setOnClickListener(new DispatchClickListener(2, this));
    }
    
    this.setCanceledOnTouchOutside(true);
  }
  
  public int findFontIndex(String fontName) {
    for (int i = 0; i < fontPaths.size(); i++) {
      String path = (String) fontPaths.get(i);
      // Substring match, so the folder prefix doesn't matter: "Abc.ttf" finds "fonts2/Abc.ttf".
      // The first match wins, and no match returns 0, the same as a match in the first row.
      if (path.contains(fontName)) {
        return i;
      }
    }
    return DEFAULT_POSITION;
  }
  
  @Override
  public void dismiss() {
    // The listener hears onDismiss after each dismiss, including the one that follows a pick.
    super.dismiss();
    if (this.listener != null) {
      this.listener.onDismiss();
    }
  }
  
  @Override
  public void show() {
    if (gridView != null && initialIndex != -1) {
      this.adapter.notifyDataSetChanged();
      gridView.post(new SelectionRestoreTask(0, this));
    }
    super.show();
  }
  
  // ========== Interface ==========
  
  public interface FontPickListener {
    void onFontPicked(Typeface typeface, int position, String path);
    
    void onDismiss();
  }
  
  // ========== Inner Adapter Class ==========
  
  public final class FontAdapter extends BaseAdapter {
    private final LayoutInflater inflater;
    // Enclosing dialog, reachable from listeners outside this file
    public final FontPickerDialog owner = FontPickerDialog.this;
    
    public FontAdapter(Activity activity) {
      inflater = (LayoutInflater) activity.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
    }
    
    public int getCount() {
      return fontPaths.size();
    }
    
    /**
     * Rows read fontPaths directly, so no item object is exposed.
     */
    public Object getItem(int position) {
      return null;
    }
    
    public long getItemId(int position) {
      return position;
    }
    
    public View getView(final int position, View convertView, ViewGroup parent) {
      ViewHolder holder;
      
      // Recycled rows reuse their ViewHolder instead of looking up their views again.
      if (convertView == null) {
        convertView = inflater.inflate(R.layout.item_fonts, parent, false);
        
        holder = new ViewHolder();
        holder.nameView = (TextView) convertView.findViewById(R.id.tvw);
        holder.sampleView = (TextView) convertView.findViewById(R.id.tvwSample);
        holder.numberView = (TextView) convertView.findViewById(R.id.num);
        convertView.setTag(holder);
      } else {
        holder = (ViewHolder) convertView.getTag();
      }
      
      // Set number
      holder.numberView.setText((position + 1) + ".");
      
      // Set font
      String fontPath = (String) fontPaths.get(position);
      // e.g. fonts2/Abc.otf becomes the label Abc.
      String fontName = fontPath.replace("fonts/", "")
          .replace("fonts2/", "")
          .replace(".ttf", "")
          .replace(".otf", "");
      holder.nameView.setText(fontName);
      
      // The typeface is loaded from assets on every bind, recycled rows included.
      Typeface typeface = Typeface.createFromAsset(activity.getAssets(), fontPath);
      holder.sampleView.setTypeface(typeface);
      
      // Click listener
      convertView.setOnClickListener(new FontClickListener(position, typeface, this, fontPath));
      
      // Selection background
      int bgRes = (selectedIndex == position)
          ? R.drawable.bgwhite_itemfont_selected
          : R.drawable.bgwhite_itemfont;
      convertView.setBackgroundResource(bgRes);
      
      return convertView;
    }
    
    public final class ViewHolder {
      public TextView nameView;
      public TextView sampleView;
      public TextView numberView;
    }
  }
}
