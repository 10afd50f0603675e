package com.evvatix.store.bean;

import io.objectbox.annotation.Entity;
import io.objectbox.annotation.Id;
import io.objectbox.annotation.Index;

/**
 * One saved search text; update is the time of its last use, newest first in the history.
 */
@Entity
public class SearchKey {

    @Id
    public Long id;
    @Index
    public String text;
    public long update;

    public SearchKey() {
    }

    /** ObjectBox reads rows back through this constructor. */
    public SearchKey(Long id, String text, long update) {
        this.id = id;
        this.text = text;
        this.update = update;
    }

    public SearchKey(String text, long update) {
        this.text = text;
        this.update = update;
    }

    public String getText() {
        return text;
    }
}
