package app.gallery.util;

import app.ui.SeekBarDialog;

public final class SeekBarDialogCallback implements SeekBarDialog.Callback {
}
