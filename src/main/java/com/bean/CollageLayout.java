/*
 * Plain holder filled once by its constructor. getLayers hands out the same list, so changes made
 * to it affect the layout itself.
 */
package com.bean;

import android.view.View;

import java.util.ArrayList;

/** A collage template: its view, the cells in photo order, its id and its Layout-tool icon. */
public class CollageLayout {
    public int id;
    public int thumbnail;
    public View view;
    private final ArrayList<FrameLayer> layers;

    public CollageLayout(int id, int thumbnail, View view, ArrayList<FrameLayer> layers) {
        this.id = id;
        this.thumbnail = thumbnail;
        this.view = view;
        this.layers = layers;
    }

    public ArrayList<FrameLayer> getLayers() {
        return layers;
    }
}
