package app.frame;

import android.view.View;
import android.view.ViewGroup;
import android.view.ViewParent;
import android.widget.FrameLayout;
import android.widget.HorizontalScrollView;
import android.widget.LinearLayout;

import com.atsdev.weddingpictureframes.R;
import com.bean.FrameData;
import com.bean.FrameLayer;
import com.bean.LayoutTemplate;
import com.rubberpicker.RubberSeekBar;

import java.util.Iterator;

import layout.PanelResizeRunnable;

/**
 * Opens the border page and binds two seek bars: seekBar1 sets the border size and seekBar2 sets
 * the inner border size.
 */
public final class BorderSeekListener implements FrameData.OptionListener {
   public final EditorActivity host;

   public BorderSeekListener(EditorActivity activity) {
      this.host = activity;
   }

   @Override
   public final void onPositionChosen(int position) {
   }

   @Override
   public final void onItemClick(View view, FrameData frameData) {
      // Click and open behave the same.
      this.onItemOpen(view, frameData);
   }

   @Override
   public final void onItemOpen(View view, FrameData frameData) {
      EditorActivity editor = this.host;
      editor.flipper.showPage(1);
      RubberSeekBar borderBar = (RubberSeekBar)editor.findViewById(R.id.seekBar1);
      // Each bar starts from the editor's current value.
      borderBar.setCurrentValue(editor.borderSize);
      borderBar.setOnRubberSeekBarChangeListener(new RubberSeekBar.a_2() {
         @Override
         public final void a() {
         }

         @Override
         public final void b(RubberSeekBar seekBar) {
            // On release, the size is saved under KEY_BORDER_SIZE only if it changed. Every layer
            // is then reconfigured, whether or not the size changed.
            EditorActivity target = BorderSeekListener.this.host;
            if (target.borderSize != seekBar.getCurrentValue()) {
               target.borderSize = seekBar.getCurrentValue();
               target.settings.saveInt("KEY_BORDER_SIZE", target.borderSize);
            }

            LayoutTemplate layout = target.currentLayout;
            Iterator layers = layout.getLayers().iterator();

            while(layers.hasNext()) {
               FrameLayer layer = (FrameLayer)layers.next();
               target.configureCell(layer, false);
            }

            target.setSaveVisible(false);
         }

         @Override
         public final void c(RubberSeekBar seekBar, int value) {
            // While dragging, only the margins change and borderSize stays as it was until
            // release. The value becomes equal margins on all four sides, so 12 gives 12 on each
            // side.
            EditorActivity target = BorderSeekListener.this.host;
            LayoutTemplate layout = target.currentLayout;
            int type = layout.type;
            ViewGroup.MarginLayoutParams params;
            Iterator layers;
            // Types from 1000 to 1100 inclusive change only layer 0. Every other type changes all
            // layers.
            if (type >= 1000 && type <= 1100) {
               // -1 is MATCH_PARENT for both width and height.
               params = new FrameLayout.LayoutParams(-1, -1);
               params.setMargins(value, value, value, value);
               FrameLayer layer = (FrameLayer)layout.getLayers().get(0);
               layer.getFrameView(target.activity).setLayoutParams(params);
               layer = (FrameLayer)layout.getLayers().get(0);
               layer.getBackgroundView(target.activity).setLayoutParams(params);
               layer = (FrameLayer)layout.getLayers().get(0);
               // The content view's grandparent must be a HorizontalScrollView, or the cast
               // throws.
               ViewParent scrollParent = layer.getContentView(target.activity).getParent().getParent();
               ((HorizontalScrollView)scrollParent).setLayoutParams(params);
            } else {
               layers = layout.getLayers().iterator();

               while(layers.hasNext()) {
                  FrameLayer layer = (FrameLayer)layers.next();
                  params = new FrameLayout.LayoutParams(-1, -1);
                  params.setMargins(value, value, value, value);
                  layer.getFrameView(target.activity).setLayoutParams(params);
                  layer.getBackgroundView(target.activity).setLayoutParams(params);
                  ViewParent scrollParent = layer.getContentView(target.activity).getParent().getParent();
                  ((HorizontalScrollView)scrollParent).setLayoutParams(params);
               }
            }

         }
      });
      RubberSeekBar innerBorderBar = (RubberSeekBar)editor.findViewById(R.id.seekBar2);
      innerBorderBar.setCurrentValue(editor.innerBorderSize);
      innerBorderBar.setOnRubberSeekBarChangeListener(new RubberSeekBar.a_2() {
         @Override
         public final void a() {
         }

         @Override
         public final void b(RubberSeekBar seekBar) {
            // The value saved is innerBorderSize, which every drag step already updated. The
            // resize is posted to photoPanel rather than run inline.
            EditorActivity target = BorderSeekListener.this.host;
            target.settings.saveInt("KEY_BORDER2_SIZE", target.innerBorderSize);
            target.setSaveVisible(false);
            PanelResizeRunnable resize = new PanelResizeRunnable(0, target.mainPanel, target.photoPanel);
            target.photoPanel.post(resize);
         }

         @Override
         public final void c(RubberSeekBar seekBar, int value) {
            EditorActivity target = BorderSeekListener.this.host;
            // Stored on every drag step, so that release saves the last value.
            target.innerBorderSize = value;
            Object params;
            // layoutMode picks the panel height. Mode 0 uses panelHeight, mode 1 uses panelHeight
            // plus extraHeight, and mode 3 uses panelSize. Any other mode takes the remaining
            // space with weight 1. For example, mode 1 with panelHeight 600 and extraHeight 80
            // gives 680.
            if(target.layoutMode == 0) {
               params = new LinearLayout.LayoutParams(-1, target.panelHeight, 0.0F);
            } else if(target.layoutMode == 1) {
               params = new LinearLayout.LayoutParams(-1, target.panelHeight + target.extraHeight, 0.0F);
            } else if(target.layoutMode == 3) {
               params = new LinearLayout.LayoutParams(-1, target.panelSize, 0.0F);
            } else {
               params = new LinearLayout.LayoutParams(-1, 0, 1.0F);
            }
            // 0 is View.VISIBLE. While the caption view is visible, the bottom margin is 0.
            if( target.captionView.getVisibility() == 0) {
               ( (ViewGroup.MarginLayoutParams) params ).setMargins(target.innerBorderSize, target.innerBorderSize, target.innerBorderSize, 0);
            } else {
               ( (ViewGroup.MarginLayoutParams) params ).setMargins(target.innerBorderSize, target.innerBorderSize, target.innerBorderSize, target.innerBorderSize);
            }

            target.includePanel.setLayoutParams((ViewGroup.LayoutParams)params);
         }
      });
   }
}
