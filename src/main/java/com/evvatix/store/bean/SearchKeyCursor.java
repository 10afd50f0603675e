/*
 * Writes SearchKey objects to ObjectBox. put sends the id, the text string and the update number
 * to the library's native collect call. SearchKey_ supplies the property ids and the id getter.
 * The nested Factory lets the store create these cursors for a transaction.
 */
package com.evvatix.store.bean;

import io.objectbox.BoxStore;
import io.objectbox.Cursor;
import io.objectbox.Transaction;
import io.objectbox.internal.CursorFactory;

public final class SearchKeyCursor extends Cursor<SearchKey> {
    private final static SearchKey_.SearchKeyIdGetter ID_GETTER = SearchKey_.__ID_GETTER;
    /**
     * Property ids 2 and 3 are read once from SearchKey_ when this class loads.
     */
    private final static int __ID_text = SearchKey_.text.id;
    private final static int __ID_update = SearchKey_.update.id;

    public SearchKeyCursor(Transaction tx, long cursor, BoxStore boxStore) {
        super(tx, cursor, SearchKey_.__INSTANCE, boxStore);
    }

    @Override
    public long getId(SearchKey entity) {
        return ID_GETTER.getId(entity);
    }

    @Override
    public long put(SearchKey entity) {
        // A null id is sent as 0, which ObjectBox treats as a new object and answers with a
        // freshly assigned id.
        Long id = entity.id;
        // A null text sends property id 0, so the string slot is skipped rather than written.
        int __id1 = entity.text != null ? __ID_text : 0;
        String text = entity.text;
        long __assignedId = collect313311(this.cursor, id != null ? id : 0L, 3, __id1, text, 0, null, 0, null, 0, null, __ID_update, entity.update, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0.0f, 0, 0.0);
        // Writes the assigned id back, so the next put of the same object updates its row instead
        // of inserting again.
        entity.id = __assignedId;
        return __assignedId;
    }

    static final class Factory implements CursorFactory<SearchKey> {
        @Override
        public Cursor<SearchKey> createCursor(Transaction tx, long cursor, BoxStore boxStore) {
            return new SearchKeyCursor(tx, cursor, boxStore);
        }
    }
}
