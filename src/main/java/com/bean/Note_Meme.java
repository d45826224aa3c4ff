/*
 * ObjectBox entity for one meme picture: its URL, folder, favourite and deleted flags, date, and
 * the useServerBackup and isNew flags.
 */
package com.bean;

import io.objectbox.annotation.Entity;
import io.objectbox.annotation.Id;

import java.util.Date;

@Entity
public class Note_Meme {
    @Id
    public long id;
    public String urlFull;
    public String folder;
    public boolean isFavoris;
    public boolean isDeleted;
    public Date date;
    public boolean useServerBackup;
    public boolean isNew;
}
