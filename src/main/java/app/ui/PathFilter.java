/*
 * A photo is kept when List.contains finds its category id among the strings. An empty list keeps
 * nothing.
 */
package app.ui;

import com.bean.Note_Photo;

import io.objectbox.query.QueryFilter;

import java.util.List;

/** Keeps the photos of the given frame sets. */
public final class PathFilter implements QueryFilter<Note_Photo> {
    public final List<String> groups;

    public PathFilter(List<String> groups) {
        this.groups = groups;
    }

    @Override
    public boolean keep(Note_Photo photo) {
        return groups.contains(photo.getCategoryId());
    }
}
