/*
 * Opens the border panel of the collage editor and wires two RubberSeekBars to it. The first bar,
 * seekBar1, sets the margin around each cell. Dragging it only re-lays the cell views; releasing
 * it commits cellMargin, stores it under KEY_BORDER_SIZE when it changed, and runs configureCell
 * on every layer. The second bar, seekBar2, sets outerMargin around includePanel: each drag step
 * writes outerMargin and rebuilds the panel's LinearLayout params, and releasing it stores the
 * value under KEY_BORDER2_SIZE and posts a LayoutRunnable on photoPanel. Each release also calls
 * setSaveVisible(false).
 */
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
import com.bean.CollageLayout;
import com.rubberpicker.RubberSeekBar;

import java.util.Iterator;

import app.layout.LayoutRunnable;

public final class BorderSeekListener implements FrameData.OptionListener {
   public final GridCollageActivity host;

   public BorderSeekListener(GridCollageActivity activity) {
      this.host = activity;
   }

   @Override
   public final void onSelected(int position) {
   }

   @Override
   public final void onItemClick(View view, FrameData frameData) {
      // A click does exactly what a long click does and opens the same panel.
      this.onItemLongClick(view, frameData);
   }

   @Override
   public final void onItemLongClick(View view, FrameData frameData) {
      host.flipper.showChild(1);
      RubberSeekBar borderBar = (RubberSeekBar)host.findViewById(R.id.seekBar1);
      // The bar starts from the committed cellMargin, because the drag handler below never writes
      // that field.
      borderBar.setCurrentValue(host.cellMargin);
      borderBar.setOnRubberSeekBarChangeListener(new RubberSeekBar.OnRubberSeekBarChangeListener() {
         @Override
         public final void onStartTrackingTouch(RubberSeekBar seekBar) {
         }

         @Override
         public final void onStopTrackingTouch(RubberSeekBar seekBar) {
            GridCollageActivity target = BorderSeekListener.this.host;
            // Only a changed value is written to dialogPresenter. Releasing at the same value
            // skips the write, but the layers are still reconfigured below.
            if (target.cellMargin != seekBar.getCurrentValue()) {
               target.cellMargin = seekBar.getCurrentValue();
               target.dialogPresenter.putInt("KEY_BORDER_SIZE", target.cellMargin);
            }

            CollageLayout layout = target.currentLayout;
            // With the new cellMargin committed, each layer of currentLayout goes through
            // configureCell(layer, false), replacing the temporary drag margins with the host's
            // own cell setup.
            Iterator layers = layout.getLayers().iterator();

            while(layers.hasNext()) {
               FrameLayer layer = (FrameLayer)layers.next();
               target.configureCell(layer, false);
            }

            // Runs on every release, whether or not the value changed.
            target.setSaveVisible(false);
         }

         @Override
         public final void onProgressChanged(RubberSeekBar seekBar, int value, boolean fromUser) {
            // While dragging, only the margins change and cellMargin stays as it was until
            // release. The value becomes equal margins on all four sides, so 12 gives 12 on each
            // side.
            GridCollageActivity target = BorderSeekListener.this.host;
            CollageLayout layout = target.currentLayout;
            int type = layout.id;
            ViewGroup.MarginLayoutParams params;
            Iterator layers;
            // Layout ids 1000 to 1100 inclusive resize only their first layer; every other id
            // resizes all of its layers. For example, id 1050 touches getLayers().get(0) only,
            // while id 5 touches every layer.
            if (type >= 1000 && type <= 1100) {
               // -1 is MATCH_PARENT for both width and height, so the margin alone sets the inset
               // inside the FrameLayout parent.
               params = new FrameLayout.LayoutParams(-1, -1);
               params.setMargins(value, value, value, value);
               FrameLayer layer = (FrameLayer)layout.getLayers().get(0);
               layer.getFrameView(target.activity).setLayoutParams(params);
               layer = (FrameLayer)layout.getLayers().get(0);
               layer.getLabelView(target.activity).setLayoutParams(params);
               layer = (FrameLayer)layout.getLayers().get(0);
               // The image view must sit two levels inside a HorizontalScrollView, because its
               // grandparent is cast to that type and given the same margins.
               ViewParent scrollParent = layer.getImageView(target.activity).getParent().getParent();
               ((HorizontalScrollView)scrollParent).setLayoutParams(params);
            } else {
               layers = layout.getLayers().iterator();

               while(layers.hasNext()) {
                  FrameLayer layer = (FrameLayer)layers.next();
                  params = new FrameLayout.LayoutParams(-1, -1);
                  params.setMargins(value, value, value, value);
                  layer.getFrameView(target.activity).setLayoutParams(params);
                  layer.getLabelView(target.activity).setLayoutParams(params);
                  ViewParent scrollParent = layer.getImageView(target.activity).getParent().getParent();
                  ((HorizontalScrollView)scrollParent).setLayoutParams(params);
               }
            }

         }
      });
      RubberSeekBar innerBorderBar = (RubberSeekBar)host.findViewById(R.id.seekBar2);
      // The bar starts from outerMargin, which the drag handler below writes on every step, so it
      // shows the last dragged position.
      innerBorderBar.setCurrentValue(host.outerMargin);
      innerBorderBar.setOnRubberSeekBarChangeListener(new RubberSeekBar.OnRubberSeekBarChangeListener() {
         @Override
         public final void onStartTrackingTouch(RubberSeekBar seekBar) {
         }

         @Override
         public final void onStopTrackingTouch(RubberSeekBar seekBar) {
            // The value saved is outerMargin, which every drag step already updated. The
            // resize is posted to photoPanel rather than run inline.
            GridCollageActivity target = BorderSeekListener.this.host;
            target.dialogPresenter.putInt("KEY_BORDER2_SIZE", target.outerMargin);
            target.setSaveVisible(false);
            LayoutRunnable resize = new LayoutRunnable(0, target.mainPanel, target.photoPanel);
            target.photoPanel.post(resize);
         }

         @Override
         public final void onProgressChanged(RubberSeekBar seekBar, int value, boolean fromUser) {
            GridCollageActivity target = BorderSeekListener.this.host;
            target.outerMargin = value;
            Object params;
            // layoutMode picks the panel height. Mode 0 uses canvasSize, mode 1 uses canvasSize
            // plus extraHeight, and mode 3 uses panelSize. Any other mode takes the remaining
            // space with weight 1. For example, mode 1 with canvasSize 600 and extraHeight 80
            // gives 680.
            if(target.layoutMode == 0) {
               params = new LinearLayout.LayoutParams(-1, target.canvasSize, 0.0F);
            } else if(target.layoutMode == 1) {
               params = new LinearLayout.LayoutParams(-1, target.canvasSize + target.extraHeight, 0.0F);
            } else if(target.layoutMode == 3) {
               params = new LinearLayout.LayoutParams(-1, target.panelSize, 0.0F);
            } else {
               params = new LinearLayout.LayoutParams(-1, 0, 1.0F);
            }
            // Visibility 0 is View.VISIBLE. While captionView shows, the bottom margin is 0;
            // otherwise all four sides get outerMargin. For example, outerMargin 10 with the
            // caption visible gives 10, 10, 10, 0.
            if( target.captionView.getVisibility() == 0) {
               ( (ViewGroup.MarginLayoutParams) params ).setMargins(target.outerMargin, target.outerMargin, target.outerMargin, 0);
            } else {
               ( (ViewGroup.MarginLayoutParams) params ).setMargins(target.outerMargin, target.outerMargin, target.outerMargin, target.outerMargin);
            }

            target.includePanel.setLayoutParams((ViewGroup.LayoutParams)params);
         }
      });
   }
}
