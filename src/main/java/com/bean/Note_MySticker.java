/*
 * Each stored row holds a single path; getPath and setPath read and write the text field directly,
 * with no checks.
 */
package com.bean;

import io.objectbox.annotation.Entity;
import io.objectbox.annotation.Id;

/** A sticker picture the user added; {@code text} holds its file path. */
@Entity
public class Note_MySticker {
    @Id
    public long id;
    public String text;

    public String getPath() {
        return text;
    }

    public void setPath(String path) {
        this.text = path;
    }
}
