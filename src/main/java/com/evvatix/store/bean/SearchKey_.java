/*
 * Describes the SearchKey entity to ObjectBox: its names, its entity id, the three properties id,
 * text and update with their ids, the id getter and the cursor factory. MyObjectBox registers
 * __INSTANCE, and SearchKeyCursor reads the property ids and id getter from here, so the ids here
 * must match the model built in MyObjectBox.
 */
package com.evvatix.store.bean;

import io.objectbox.EntityInfo;
import io.objectbox.Property;
import io.objectbox.internal.CursorFactory;
import io.objectbox.internal.IdGetter;

public final class SearchKey_ implements EntityInfo<SearchKey> {

    public static final String __ENTITY_NAME = "SearchKey";

    public static final int __ENTITY_ID = 1;

    public static final Class<SearchKey> __ENTITY_CLASS = SearchKey.class;

    public static final String __DB_NAME = "SearchKey";

    public static final CursorFactory<SearchKey> __CURSOR_FACTORY = new SearchKeyCursor.Factory();
    static final SearchKeyIdGetter __ID_GETTER = new SearchKeyIdGetter();
    /**
     * Created before the Property fields below because each Property takes __INSTANCE. Static
     * fields initialise in textual order, so moving this line down would hand them null.
     */
    public final static SearchKey_ __INSTANCE = new SearchKey_();

    /**
     * The arguments are the owner, the position in __ALL_PROPERTIES (0 to 2) and the model
     * property id (1 to 3). Only id is marked as the id property.
     */
    public final static Property<SearchKey> id = new Property<>(__INSTANCE, 0, 1, Long.class, "id", true, "id");
    public final static Property<SearchKey> text = new Property<>(__INSTANCE, 1, 2, String.class, "text");
    public final static Property<SearchKey> update = new Property<>(__INSTANCE, 2, 3, long.class, "update");

    @Override
    public Property<SearchKey>[] getAllProperties() {
        return __ALL_PROPERTIES;
    }

    @Override
    public Property<SearchKey> getIdProperty() {
        return __ID_PROPERTY;
    }

    /**
     * Must stay below id, text and update; declared earlier, it would capture null entries for
     * them.
     */
    @SuppressWarnings("unchecked")
    public final static Property<SearchKey>[] __ALL_PROPERTIES = new Property[]{id, text, update};

    @Override
    public String getDbName() {
        return __DB_NAME;
    }

    @Override
    public Class<SearchKey> getEntityClass() {
        return __ENTITY_CLASS;
    }

    @Override
    public String getEntityName() {
        return __ENTITY_NAME;
    }

    @Override
    public int getEntityId() {
        return __ENTITY_ID;
    }

    @Override
    public IdGetter<SearchKey> getIdGetter() {
        return __ID_GETTER;
    }

    @Override
    public CursorFactory<SearchKey> getCursorFactory() {
        return __CURSOR_FACTORY;
    }

    /**
     * The same ordering rule applies: this reads id, so it has to follow it.
     */
    public final static Property<SearchKey> __ID_PROPERTY = id;

    static final class SearchKeyIdGetter implements IdGetter<SearchKey> {
        @Override
        public long getId(SearchKey object) {
            Long id = object.id;
            // A null id, meaning the object was never stored, reads as 0.
            return id != null ? id : 0;
        }
    }
}
