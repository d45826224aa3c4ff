package app.gallery.util;

/**
 * Holder of the listener type handed to the settings sheet (MenuHelper.showPopup).
 */
public final class TextStyleSource {

    /**
     * Declares no callback: the settings sheet reports nothing back to its host.
     */
    public interface Listener {
    }
}
