/*
 * Implements SeekBarDialog.Callback and declares no members of its own.
 */
package app.gallery.util;

import app.ui.SeekBarDialog;

public final class DbOpenErrorMapper implements SeekBarDialog.Callback {
}
