/*
 * Keeps a single-choice list in SelectListDialog consistent when one row's switch changes. It
 * records the new state on the tapped item and unchecks every other item. If nothing is left
 * checked, it turns the tapped item back on. It then refreshes the adapter, stores the chosen id
 * through the dialog's presenter and updates the dialog's summary text.
 */
package app.ui;

import com.bean.SelectItem;
import com.rm.rmswitch.RMSwitch;

import java.util.Iterator;
import java.util.List;

public final class SwitchCheckListener implements RMSwitch.RMSwitchObserver {
    public final SelectListDialog.SelectItemAdapter adapter;
    public final SelectItem item;

    public SwitchCheckListener(SelectListDialog.SelectItemAdapter adapter, SelectItem item) {
        this.adapter = adapter;
        this.item = item;
    }

    @Override
    public void onCheckStateChange(RMSwitch switchView, boolean isChecked) {
        SelectListDialog.SelectItemAdapter adapter = this.adapter;
        SelectItem selected = this.item;
        selected.checked = isChecked;

        SelectListDialog dialog = adapter.dialog;
        String selectedId = selected.id;
        // Only the tapped item may stay checked
        Iterator<SelectItem> iterator = dialog.items.iterator();
        while (iterator.hasNext()) {
            SelectItem other = iterator.next();
            if (!other.id.equals(selectedId)) {
                other.checked = false;
            }
        }

        List<SelectItem> items = dialog.items;
        boolean anyChecked = false;
        for (SelectItem it : items) {
            if (it.checked) {
                anyChecked = true;
                break;
            }
        }

        // Unchecking the last item is not allowed
        if (!anyChecked) {
            // So switching off the only checked item leaves it on: the loop cleared the others and
            // isChecked was false.
            selected.checked = true;
        }

        adapter.notifyDataSetChanged();
        if (dialog.mode == 1) {
            // In mode 1 the id must be numeric text, because Integer.parseInt throws
            // NumberFormatException otherwise.
            dialog.presenter.putInt(dialog.label, Integer.parseInt(selectedId));
        } else {
            dialog.presenter.putString(dialog.label, selectedId);
        }

        String description = SelectListDialog.describeSelected(items);
        ((DescriptionBinder) dialog.listener).textView.setText(description);
    }

}
