/*
 * Paints a TextView's text with a horizontal gradient whose span matches the width of the text as
 * it is now.
 */
package gradient;

import android.graphics.LinearGradient;
import android.graphics.Shader;
import android.widget.TextView;

public final class GradientUtils {

    /** Paints the text with the colours as a left-to-right gradient. */
    public static void apply(TextView textView, int[] colors) {
        // The width comes from the current text only, so text set later keeps the span measured
        // here.
        float width = textView.getPaint().measureText(textView.getText().toString());
        textView.getPaint().setShader(new LinearGradient(0, 0, width, 0, colors, null,
                Shader.TileMode.CLAMP));
        textView.invalidate();
    }
}
