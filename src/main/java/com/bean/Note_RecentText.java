/*
 * ObjectBox entity for one recently used text; the text constructor stamps the current time, and
 * setDate lets a caller replace that stamp.
 */
package com.bean;

import io.objectbox.annotation.Entity;
import io.objectbox.annotation.Id;

import java.util.Date;

@Entity
public class Note_RecentText {
    @Id
    public long id;
    public String text;
    public Date date;

    public Note_RecentText() {
    }

    public Note_RecentText(String text) {
        this.text = text;
        this.date = new Date();
    }

    public String getText() {
        return text;
    }

    public void setDate(Date date) {
        this.date = date;
    }
}
