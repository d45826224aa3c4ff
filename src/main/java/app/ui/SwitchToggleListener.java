/*
 * Click handler for a row switch in SelectListDialog. It keeps the list single-choice, saves the
 * chosen item's id under the dialog's label, and refreshes the description text.
 */
package app.ui;

import android.view.View;

import com.bean.SelectItem;
import com.rm.rmswitch.RMSwitch;

import java.util.Iterator;

public final class SwitchToggleListener implements View.OnClickListener {
	public final SelectListDialog.SelectItemAdapter adapter;
	public final RMSwitch switchView;
	public final SelectItem item;

	public SwitchToggleListener(SelectListDialog.SelectItemAdapter adapter, RMSwitch switchView, SelectItem item) {
		this.adapter = adapter;
		this.switchView = switchView;
		this.item = item;
	}

	@Override
	public final void onClick(View view) {
		adapter.getClass();
		switchView.setChecked(!switchView.isChecked());
		item.checked = switchView.isChecked();
		SelectItem selected = item;
		SelectListDialog dialog = adapter.dialog;
		// Example: items A, B and C with B checked. Clicking A checks A, and this loop unchecks B
		// and C. Clicking the already-checked A unchecks it; the loop then finds nothing checked,
		// so A is checked again and a choice cannot be cleared. Items that share the clicked
		// item's id are skipped and keep their state.
		Iterator<SelectItem> listIterator = dialog.items.iterator();

		// Only one item stays checked; if none is left checked, the clicked one is checked again
		while (true) {
			SelectItem item;
			do {
				if (!listIterator.hasNext()) {
					boolean anySelected = false;
					Iterator<SelectItem> checkIterator = dialog.items.iterator();
					while (true) {
						if (checkIterator.hasNext()) {
							SelectItem current = checkIterator.next();
							if (!current.checked) {
								continue;
							}

							anySelected = true;
						}

						if (!anySelected) {
							selected.checked = true;
						}

						adapter.notifyDataSetChanged();
						// Mode 1 stores the id as an int, so ids must then be numeric or parseInt
						// throws NumberFormatException.
						if (dialog.mode == 1) {
							dialog.presenter.putInt(dialog.label, Integer.parseInt(selected.id));
						} else {
							dialog.presenter.putString(dialog.label, selected.id);
						}

						// dialog.listener must be a DescriptionBinder for the text to be set.
						String description = SelectListDialog.describeSelected(dialog.items);
						((DescriptionBinder) dialog.listener).textView.setText((CharSequence) description);
						return;
					}
				}

				item = listIterator.next();
			} while (item.id.equals(selected.id));

			item.checked = false;
		}
	}
}
