// Stand-in for ObjectBox's native library, which is not served for arm64: under Robolectric nothing
// native is loaded, the other shadows in this package do the store's work in memory.
package stubs.objectbox;

import io.objectbox.internal.NativeLibraryLoader;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;

@Implements(NativeLibraryLoader.class)
public class ShadowNativeLibraryLoader {

    @Implementation
    protected static void __staticInitializer__() {
    }

    @Implementation
    protected static void ensureLoaded() {
    }
}
