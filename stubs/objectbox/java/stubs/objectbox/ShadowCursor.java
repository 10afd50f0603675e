// Stand-in for ObjectBox's native library, which is not served for arm64: a cursor puts, reads and
// deletes rows of one entity type in the in-memory store.
package stubs.objectbox;

import io.objectbox.Cursor;
import io.objectbox.Property;
import java.util.HashMap;
import java.util.Map;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;

@Implements(Cursor.class)
public class ShadowCursor {
    private static final int PUT_FLAG_FIRST = 1;
    private static final int PUT_FLAG_COMPLETE = 2;

    static final class Cur {
        final ShadowTransaction.Tx tx;
        final ShadowBoxStore.Table table;
        Map<Integer, Object> pending;
        long pendingId;

        Cur(ShadowTransaction.Tx tx, ShadowBoxStore.Table table) {
            this.tx = tx;
            this.table = table;
        }
    }

    @Implementation
    protected int nativePropertyId(long cursor, String propertyName) {
        for (Property<?> property : ShadowBoxStore.<Cur>of(cursor).table.properties) {
            if (property.dbName.equals(propertyName)) {
                return property.id;
            }
        }
        return 0;
    }

    /** Property id 0 leaves a value out; an id of 0 asks for a new one. */
    @Implementation
    protected static long collect313311(long cursor, long keyIfComplete, int flags,
            int idStr1, String valueStr1, int idStr2, String valueStr2, int idStr3, String valueStr3,
            int idBytes, byte[] valueBytes, int idLong1, long valueLong1, int idLong2, long valueLong2,
            int idLong3, long valueLong3, int idInt1, int valueInt1, int idInt2, int valueInt2,
            int idInt3, int valueInt3, int idFloat, float valueFloat, int idDouble, double valueDouble) {
        Cur cur = ShadowBoxStore.of(cursor);
        if ((flags & PUT_FLAG_FIRST) != 0) {
            cur.pending = new HashMap<>();
            cur.pendingId = keyIfComplete != 0 ? keyIfComplete : cur.table.lastId + 1;
            cur.table.lastId = Math.max(cur.table.lastId, cur.pendingId);
        }
        Object[] values = {idStr1, valueStr1, idStr2, valueStr2, idStr3, valueStr3, idBytes, valueBytes,
                idLong1, valueLong1, idLong2, valueLong2, idLong3, valueLong3, idInt1, valueInt1,
                idInt2, valueInt2, idInt3, valueInt3, idFloat, valueFloat, idDouble, valueDouble};
        for (int i = 0; i < values.length; i += 2) {
            if ((int) values[i] != 0) {
                cur.pending.put((int) values[i], values[i + 1]);
            }
        }
        if ((flags & PUT_FLAG_COMPLETE) != 0) {
            // This stub adds rows straight to the shared table, so other transactions see them
            // before commit and nothing undoes them. It also never checks the transaction's
            // readOnly flag. ObjectBox keeps writes inside the transaction until commit and
            // refuses puts in a read transaction.
            cur.table.rows.put(cur.pendingId, cur.pending);
            cur.tx.changed.add(cur.table.typeId);
        }
        return cur.pendingId;
    }
}
