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

    public SearchKey(String text, long update) {
        this.text = text;
        this.update = update;
    }

    public String getText() {
        return text;
    }
}
