/*
 * Every constructor fills the same fields; the shorter ones use the name as id and default to type
 * 6 or 9. Only the lockable constructor marks an item as lockable, and it reads the item's state
 * at once through refresh. unlock sets enabled and stores true under the id, so a later refresh
 * keeps the item open. Items that share an id share one stored state.
 */
package com.bean;

import android.app.Activity;
import android.content.Context;
import android.view.View;

import androidx.lifecycle.f0_2;

import java.util.ArrayList;

import settings.PrefsHelper;

/**
 * One entry of an editor's tool strip: a header (type 9; icon -2 is the ad slot), an action (3
 * review, 4 more apps, 5 add photo), a tool (6) or a group of stickers (2 text, 7 border/layout,
 * 8 overlay, 11 frames, 12 stickers). A lockable group is enabled once bought or unlocked; its
 * state is kept in the default preferences under its id.
 */
public class FrameData {
    public String id;
    public String name;
    public int icon;
    public ArrayList<StickerItem> stickers;
    public int type;
    public OptionListener listener;
    /**
     * Defaults to true, so items not built with the lockable constructor are open unless set
     * otherwise.
     */
    public boolean enabled = true;
    private boolean lockable;
    private boolean freeByDefault;

    public interface OptionListener {
        /** An index was picked in the group dialog. */
        void onSelected(int index);

        /** The quick (random) action of the item. */
        void onItemClick(View view, FrameData item);

        /** Opens the item's tool. */
        void onItemLongClick(View view, FrameData item);
    }

    public FrameData(int icon) {
        this.icon = icon;
        this.type = 9;
        this.id = "";
        this.name = "";
    }

    public FrameData(String name, int icon, OptionListener listener) {
        this(name, name, icon, null, 6, listener);
    }

    public FrameData(String name, int icon, ArrayList<StickerItem> stickers, int type, OptionListener listener) {
        this(name, name, icon, stickers, type, listener);
    }

    public FrameData(String id, String name, int icon, ArrayList stickers, int type, OptionListener listener) {
        this.id = id;
        this.name = name;
        this.icon = icon;
        this.stickers = stickers;
        this.type = type;
        this.listener = listener;
    }

    public FrameData(String id, String name, int icon, ArrayList stickers, int type, Activity activity,
            boolean freeByDefault, OptionListener listener) {
        this(id, name, icon, stickers, type, listener);
        this.lockable = true;
        this.freeByDefault = freeByDefault;
        refresh(activity);
    }

    public FrameData(int icon, int type, String name) {
        this(name, name, icon, null, type, null);
    }

    /** The "MY" entry: the user's own stickers. */
    public FrameData(OptionListener listener, Activity activity) {
        this("MY", "MY", 0, null, 6, listener);
        // Disabled but not lockable, so refresh never changes it and only unlock enables it.
        this.enabled = false;
    }

    /** Reads the lock state again, after a purchase or an unlock. */
    public void refresh(Context context) {
        if (lockable) {
            // When f0_2.i is true every lockable item is enabled. Otherwise the stored value wins,
            // falling back to freeByDefault when none is stored.
            enabled = f0_2.i || PrefsHelper.getPrefs(context).getBoolean(id, freeByDefault);
        }
    }

    public void unlock(Context context) {
        enabled = true;
        // apply() writes in the background, but enabled is already true for this session.
        PrefsHelper.getPrefs(context).edit().putBoolean(id, true).apply();
    }
}
