/*
 * Callback that receives the tapped option together with its position index.
 */
package app.options;

import com.bean.OptionItem;

public interface OptionAdapter {
    void onOptionClick(OptionItem option, int index);
}
