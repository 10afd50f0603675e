// Stand-in for ObjectBox's native library, which is not served for arm64: transactions write
// straight into the in-memory store and report the entity types they changed on commit.
package stubs.objectbox;

import io.objectbox.Transaction;
import java.util.HashSet;
import java.util.Set;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;

@Implements(Transaction.class)
public class ShadowTransaction {

    static final class Tx {
        final ShadowBoxStore.Store store;
        final boolean readOnly;
        final Set<Integer> changed = new HashSet<>();
        boolean recycled;

        Tx(ShadowBoxStore.Store store, boolean readOnly) {
            this.store = store;
            this.readOnly = readOnly;
        }
    }

    @Implementation
    protected boolean nativeIsReadOnly(long tx) {
        return ShadowBoxStore.<Tx>of(tx).readOnly;
    }

    @Implementation
    protected boolean nativeIsOwnerThread(long tx) {
        // This stub always answers true, so using a transaction on a thread other than the one
        // that began it goes unnoticed. ObjectBox answers by the transaction's owning thread.
        return true;
    }

    @Implementation
    protected int[] nativeCommit(long tx) {
        return ShadowBoxStore.<Tx>of(tx).changed.stream().mapToInt(Integer::intValue).toArray();
    }

    @Implementation
    protected void nativeRecycle(long tx) {
        ShadowBoxStore.<Tx>of(tx).recycled = true;
    }

    @Implementation
    protected void nativeRenew(long tx) {
        ShadowBoxStore.<Tx>of(tx).recycled = false;
    }

    @Implementation
    protected boolean nativeIsRecycled(long tx) {
        return ShadowBoxStore.<Tx>of(tx).recycled;
    }

    @Implementation
    protected long nativeCreateCursor(long tx, String entityName, Class<?> entityClass) {
        Tx transaction = ShadowBoxStore.of(tx);
        return ShadowBoxStore.handle(new ShadowCursor.Cur(transaction, transaction.store.tables.get(entityName)));
    }
}
