// Stand-in for ObjectBox's native library, which is not served for arm64: a query builder collects
// the conditions and the order that ShadowQuery applies to the in-memory rows.
package stubs.objectbox;

import io.objectbox.query.QueryBuilder;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;
import java.util.Map;
import java.util.function.Predicate;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;

@Implements(QueryBuilder.class)
public class ShadowQueryBuilder {

    static final class Spec {
        final ShadowBoxStore.Table table;
        final List<Predicate<Map<Integer, Object>>> conditions = new ArrayList<>();
        /** Null orders by id. */
        Comparator<Map.Entry<Long, Map<Integer, Object>>> order;

        Spec(ShadowBoxStore.Table table) {
            this.table = table;
        }
    }

    @Implementation
    protected long nativeCreate(long store, String entityName) {
        return ShadowBoxStore.handle(new Spec(ShadowBoxStore.<ShadowBoxStore.Store>of(store).tables.get(entityName)));
    }

    @Implementation
    protected long nativeEqual(long builder, int propertyId, String value, boolean caseSensitive) {
        Predicate<Map<Integer, Object>> condition = row -> row.get(propertyId) instanceof String
                && (caseSensitive ? value.equals(row.get(propertyId)) : value.equalsIgnoreCase((String) row.get(propertyId)));
        ShadowBoxStore.<Spec>of(builder).conditions.add(condition);
        return ShadowBoxStore.handle(condition);
    }

    /** Orders by the property; flag 1 is descending. Nulls come first, as without NULLS_LAST. */
    @Implementation
    @SuppressWarnings({"unchecked", "rawtypes"})
    protected void nativeOrder(long builder, int propertyId, int flags) {
        Spec spec = ShadowBoxStore.of(builder);
        Comparator<Map.Entry<Long, Map<Integer, Object>>> byProperty = Comparator.comparing(
                row -> (Comparable) row.getValue().get(propertyId), Comparator.nullsFirst(Comparator.naturalOrder()));
        byProperty = (flags & QueryBuilder.DESCENDING) != 0 ? byProperty.reversed() : byProperty;
        spec.order = spec.order != null ? spec.order.thenComparing(byProperty) : byProperty;
    }

    @Implementation
    protected long nativeBuild(long builder) {
        return ShadowBoxStore.handle(ShadowBoxStore.<Spec>of(builder));
    }
}
