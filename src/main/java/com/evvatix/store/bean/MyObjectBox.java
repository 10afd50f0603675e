/*
 * Builds the ObjectBox model for the single SearchKey entity and a store builder that uses it.
 * getModel writes the entity, index and relation ids into a byte model, and builder registers
 * SearchKey_ so cursors and properties line up with that model.
 */
package com.evvatix.store.bean;

import io.objectbox.BoxStoreBuilder;
import io.objectbox.ModelBuilder;

public class MyObjectBox {

    public static BoxStoreBuilder builder() {
        BoxStoreBuilder builder = new BoxStoreBuilder(getModel());
        builder.entity(SearchKey_.__INSTANCE);
        return builder;
    }

    private static byte[] getModel() {
        ModelBuilder modelBuilder = new ModelBuilder();
        // These id/uid pairs, like those in buildEntitySearchKey, must agree with SearchKey_
        // (entity 1, properties 1 to 3) and with existing database files.
        modelBuilder.lastEntityId(1, 6013248954552537090L);
        modelBuilder.lastIndexId(1, 1836376696821494224L);
        modelBuilder.lastRelationId(0, 0L);
        buildEntitySearchKey(modelBuilder);
        return modelBuilder.build();
    }

    private static void buildEntitySearchKey(ModelBuilder modelBuilder) {
        ModelBuilder.EntityBuilder entityBuilder = modelBuilder.entity("SearchKey");
        entityBuilder.id(1, 6013248954552537090L).lastPropertyId(3, 5686191095238238848L);
        entityBuilder.property("id", 6).id(1, 5607206211025487266L).flags(3);
        // text is the only property given an index, and its index id matches lastIndexId above.
        entityBuilder.property("text", 9).id(2, 8982573097910850281L).flags(2080).indexId(1, 1836376696821494224L);
        entityBuilder.property("update", 6).id(3, 5686191095238238848L);
        entityBuilder.entityDone();
    }

}
