// Stand-in for ObjectBox's native library, which is not served for arm64: a query filters and
// orders the in-memory rows its builder named.
package stubs.objectbox;

import io.objectbox.query.Query;
import java.util.List;
import java.util.Map;
import java.util.stream.Collectors;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;

@Implements(Query.class)
public class ShadowQuery {

    private static List<Long> ids(long query) {
        ShadowQueryBuilder.Spec spec = ShadowBoxStore.of(query);
        return spec.table.rows.entrySet().stream()
                .filter(row -> spec.conditions.stream().allMatch(condition -> condition.test(row.getValue())))
                .sorted(spec.order != null ? spec.order : Map.Entry.comparingByKey()).map(Map.Entry::getKey).collect(Collectors.toList());
    }

    /** A limit of 0 means no limit. */
    @Implementation
    protected List<Object> nativeFind(long query, long cursor, long offset, long limit) {
        ShadowBoxStore.Table table = ShadowBoxStore.<ShadowQueryBuilder.Spec>of(query).table;
        return ids(query).stream().skip(offset).limit(limit > 0 ? limit : Long.MAX_VALUE)
                .map(table::entity).collect(Collectors.toList());
    }

    @Implementation
    protected Object nativeFindFirst(long query, long cursor) {
        List<Object> found = nativeFind(query, cursor, 0, 1);
        return found.isEmpty() ? null : found.get(0);
    }
}
