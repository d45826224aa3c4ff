/*
 * Copies a caption's style from the edit field onto the collage host and resizes the photo panel
 * around it. With non-empty text, the caption is shown and given its text, font, size, gradient or
 * solid colour, shadow, gravity and stroke; with empty text it is hidden. Both paths rebuild
 * includePanel's LinearLayout params from layoutMode and outerMargin. They then pass every layer
 * of the current layout to configureCell and post follow-up work to run after the next layout
 * pass. host must be a GridCollageActivity, or the cast fails.
 */
package app.ui;

import android.content.res.ColorStateList;
import android.graphics.Paint;
import android.text.Editable;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import app.frame.GridCollageActivity;
import app.frame.UiUpdateTask;
import app.gallery.util.TextStyleSource;
import app.gallery.util.TextStyles;
import app.layout.LayoutRunnable;
import gradient.GradientUtils;
import app.view.util.ViewUtils;
import com.bean.FrameLayer;

import java.util.ArrayList;
import java.util.Iterator;

public final class TextOverlayUpdater implements CaptionDialog.CaptionStyleListener, TextStyleSource.Listener {

    public final Object host;

    public TextOverlayUpdater(Object host) {
        this.host = host;
    }

    @Override
    public final void onStyleChanged(EditText captionEdit, boolean hasShadow, int gravity, int[] gradientColors, boolean hasStroke, int textSize) {
        final GridCollageActivity collage = (GridCollageActivity) this.host;
        final String userText = captionEdit.getText().toString();
        // Text made only of spaces still counts as non-empty here, although the trim below reduces
        // it to nothing.
        if (!userText.equals("")) {
            collage.captionView.setVisibility(0);
            final Editable edtText = captionEdit.getText();
            // Trimmed text is padded with three spaces on each side, so " hi " becomes "   hi   ".
            collage.captionView.setText("   " + edtText.toString().trim() + "   ");
            collage.setSaveVisible(false);
            collage.captionView.setTypeface(captionEdit.getTypeface());
            collage.captionView.setGravity(captionEdit.getGravity());
            if (textSize != 0) {
                // Unit 2 is TypedValue.COMPLEX_UNIT_SP; a size of 0 leaves the current size in
                // place.
                collage.captionView.setTextSize(2, (float) textSize);
            }
            // The same params object is given to both overlayView and frameView, so each fills its
            // FrameLayout parent.
            final FrameLayout.LayoutParams fillParams = new FrameLayout.LayoutParams(-1, -1);
            collage.overlayView.setLayoutParams(fillParams);
            collage.frameView.setLayoutParams(fillParams);

            if (gradientColors != null && gradientColors.length > 0) {
                GradientUtils.apply(collage.captionView, gradientColors);
                // gradientArray keeps the gradient colours on the caption view; the other branch
                // sets it to null so that no stale gradient remains.
                collage.captionView.gradientArray = gradientColors;
            } else {
                final Paint textPaint = collage.captionView.getPaint();
                // A leftover gradient shader would paint over setTextColor, so it is removed
                // before the edit field's solid colour is applied.
                if (textPaint.getShader() != null) {
                    textPaint.setShader(null);
                }
                final TextView captionView = collage.captionView;
                final ColorStateList editTextColor = captionEdit.getTextColors();
                collage.captionView.gradientArray = null;
                captionView.setTextColor(editTextColor);
            }
            final TextView captionView = collage.captionView;
            int shadowColor = -12303292;
            // The shadow has radius 2 and offset 1,1; a radius of 0 removes the shadow layer.
            if (hasShadow) {
                captionView.setShadowLayer(2f, 1f, 1f, shadowColor);
            } else {
                captionView.setShadowLayer(0f, 0f, 0f, shadowColor);
            }
            // A gravity of -1 leaves the layout gravity unchanged. Other values apply only when
            // the caption's parent is a LinearLayout, because the cast needs LinearLayout params.
            if (gravity != -1) {
                if (collage.captionView.getParent() instanceof LinearLayout) {
                    final LinearLayout.LayoutParams textParams = (LinearLayout.LayoutParams) collage.captionView.getLayoutParams();
                    textParams.gravity = gravity;
                    collage.captionView.setLayoutParams(textParams);
                }
            }
            final int layoutMode = collage.layoutMode;
            final ViewGroup.MarginLayoutParams panelParams;
            // Panel height depends on layoutMode. Mode 0 uses canvasSize, mode 1 adds extraHeight
            // (1000 + 200 gives 1200), and mode 3 uses panelSize. Any other mode gets height 0
            // with weight 1, so the panel fills the space left in the LinearLayout.
            if (layoutMode == 0) {
                panelParams = new LinearLayout.LayoutParams(-1, collage.canvasSize, 0f);
            } else if (layoutMode == 1) {
                panelParams = new LinearLayout.LayoutParams(-1, collage.canvasSize + collage.extraHeight, 0f);
            } else {
                if (layoutMode == 3) {
                    panelParams = new LinearLayout.LayoutParams(-1, collage.panelSize, 0f);
                } else {
                    panelParams = new LinearLayout.LayoutParams(-1, 0, 1f);
                }
            }
            // The caption was made visible above, so this takes the first branch: the bottom
            // margin is 0 and the other three sides use outerMargin.
            if (collage.captionView.getVisibility() == 0) {
                final int outerMarginDp = collage.outerMargin;
                panelParams.setMargins(outerMarginDp, outerMarginDp, outerMarginDp, 0);
            } else {
                final int outerMarginDp = collage.outerMargin;
                panelParams.setMargins(outerMarginDp, outerMarginDp, outerMarginDp, outerMarginDp);
            }
            collage.includePanel.setLayoutParams(panelParams);
            final Iterator it = ((ArrayList) collage.currentLayout.getLayers()).iterator();
            while (it.hasNext()) {
                final FrameLayer cell = (FrameLayer) it.next();
                collage.configureCell(cell, false);
            }
            final View panel = collage.photoPanel;
            final FrameLayout mainPanel = collage.mainPanel;
            final LayoutRunnable layoutFix = new LayoutRunnable(0, mainPanel, panel);
            // Posting defers the LayoutRunnable until the panel's queued work has run, after the
            // new params take effect.
            panel.post(layoutFix);
            if (hasStroke) {
                // Stroke width scales with the text size: a screen text size of 28 gives 28 / 14 =
                // 2, which dpToPx converts to pixels.
                float scaledSize = TextStyles.getScreenTextSize(collage) / 14f;
                float strokeDp = ViewUtils.dpToPx(collage, scaledSize);
                collage.captionView.setStroke(strokeDp);
            } else {
                collage.captionView.setStroke(0f);
            }
        } else {
            // 8 is GONE, so the caption takes up no space in the layout.
            collage.captionView.setVisibility(8);
            collage.setSaveVisible(false);
            final int layoutMode = collage.layoutMode;
            final ViewGroup.MarginLayoutParams panelParams;
            final int totalHeight;
            if (layoutMode == 0) {
                // Mode 0 and the fallback mode make mainPanel fill its parent (-1); modes 1 and 3
                // make it wrap its content (-2).
                collage.mainPanel.setLayoutParams(new LinearLayout.LayoutParams(-1, -1));
                panelParams = new LinearLayout.LayoutParams(-1, collage.canvasSize, 0f);
                totalHeight = collage.canvasSize;
            } else if (layoutMode == 1) {
                collage.mainPanel.setLayoutParams(new LinearLayout.LayoutParams(-1, -2));
                panelParams = new LinearLayout.LayoutParams(-1, collage.canvasSize + collage.extraHeight, 0f);
                totalHeight = collage.canvasSize + collage.extraHeight;
            } else if (layoutMode == 3) {
                collage.mainPanel.setLayoutParams(new LinearLayout.LayoutParams(-1, -2));
                panelParams = new LinearLayout.LayoutParams(-1, collage.panelSize, 0f);
                totalHeight = collage.panelSize;
            } else {
                collage.mainPanel.setLayoutParams(new LinearLayout.LayoutParams(-1, -1));
                panelParams = new LinearLayout.LayoutParams(-1, 0, 1f);
                // The fallback mode records twice canvasSize as its height (1000 gives 2000),
                // while its panel itself is sized by weight.
                totalHeight = collage.canvasSize * 2;
            }
            collage.mainPanelHeight = totalHeight;
            // The caption was hidden just above, so all four sides get outerMargin.
            if (collage.captionView.getVisibility() == 0) {
                final int outerMarginDp = collage.outerMargin;
                panelParams.setMargins(outerMarginDp, outerMarginDp, outerMarginDp, 0);
            } else {
                final int outerMarginDp = collage.outerMargin;
                panelParams.setMargins(outerMarginDp, outerMarginDp, outerMarginDp, outerMarginDp);
            }
            collage.includePanel.setLayoutParams(panelParams);
            final Iterator layers = ((ArrayList) collage.currentLayout.getLayers()).iterator();
            while (layers.hasNext()) {
                final FrameLayer layer = (FrameLayer) layers.next();
                final ImageView photo = layer.getImageView(collage.activity);
                photo.getScaleType();
            }
            // UiUpdateTask runs after includePanel's pending work, once the new params are in
            // place.
            collage.includePanel.post(new UiUpdateTask(collage, 1));
            final Iterator cells = ((ArrayList) collage.currentLayout.getLayers()).iterator();
            while (cells.hasNext()) {
                final FrameLayer cell = (FrameLayer) cells.next();
                collage.configureCell(cell, false);
            }
        }
    }

}
