// Stand-in for ObjectBox's native library, which is not served for arm64: the store, its entity
// tables and the handles the Java side holds live in memory here.
package stubs.objectbox;

import io.objectbox.BoxStore;
import io.objectbox.Property;
import java.lang.reflect.Field;
import java.util.HashMap;
import java.util.Map;
import java.util.TreeMap;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.atomic.AtomicLong;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;

@Implements(BoxStore.class)
public class ShadowBoxStore {
    private static final Map<Long, Object> HANDLES = new ConcurrentHashMap<>();
    private static final AtomicLong LAST_HANDLE = new AtomicLong();

    /** A native handle is a non-zero key to an object kept here. */
    static long handle(Object object) {
        long handle = LAST_HANDLE.incrementAndGet();
        HANDLES.put(handle, object);
        return handle;
    }

    @SuppressWarnings("unchecked")
    static <T> T of(long handle) {
        return (T) HANDLES.get(handle);
    }

    static final class Store {
        final Map<String, Table> tables = new HashMap<>();
    }

    /** One entity type: rows are property id to value, by object id. */
    static final class Table {
        final int typeId;
        final Class<?> type;
        final Property<?>[] properties;
        final TreeMap<Long, Map<Integer, Object>> rows = new TreeMap<>();
        long lastId;

        Table(int typeId, Class<?> type) throws ReflectiveOperationException {
            this.typeId = typeId;
            this.type = type;
            // The generated EntityInfo (SearchKey_ for SearchKey) lists the property ids.
            properties = (Property<?>[]) Class.forName(type.getName() + "_").getField("__ALL_PROPERTIES").get(null);
        }

        /** Builds the object as ObjectBox does: no-arg constructor, then the fields. */
        Object entity(long id) {
            try {
                Object entity = type.getDeclaredConstructor().newInstance();
                for (Property<?> property : properties) {
                    Object value = property.isId ? (Object) id : rows.get(id).get(property.id);
                    if (value != null) {
                        Field field = type.getDeclaredField(property.name);
                        field.setAccessible(true);
                        field.set(entity, value);
                    }
                }
                return entity;
            } catch (ReflectiveOperationException e) {
                throw new IllegalStateException(e);
            }
        }
    }

    @Implementation
    protected static long nativeCreateWithFlatOptions(byte[] options, byte[] model) {
        return handle(new Store());
    }

    @Implementation
    protected static int nativeRegisterEntityClass(long store, String entityName, Class<?> entityClass)
            throws ReflectiveOperationException {
        Map<String, Table> tables = ShadowBoxStore.<Store>of(store).tables;
        tables.put(entityName, new Table(tables.size() + 1, entityClass));
        return tables.size();
    }

    @Implementation
    protected static long nativeBeginTx(long store) {
        return handle(new ShadowTransaction.Tx(of(store), false));
    }

    @Implementation
    protected static long nativeBeginReadTx(long store) {
        return handle(new ShadowTransaction.Tx(of(store), true));
    }
}
