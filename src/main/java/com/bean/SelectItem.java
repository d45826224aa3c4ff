/*
 * Plain holder whose three public fields are all set by the constructor and can be changed freely
 * afterwards.
 */
package com.bean;

/** One row of a choice list in the settings: an id (a number as text), a title and its state. */
public class SelectItem {
    public String id;
    public String name;
    public boolean checked;

    public SelectItem(String id, String name, boolean checked) {
        this.id = id;
        this.name = name;
        this.checked = checked;
    }
}
