/*
 * Robolectric tests of FileLockHolder on files in the app's files directory. A lock that one
 * holder has taken must keep a second holder on the same file out until it is released. A holder
 * waiting on a held lock must give up once the paused clock passes its budget. An unopened holder,
 * or one opened on a directory path, never locks.
 */
package app.cache.core;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowSystemClock;

import java.io.File;
import java.time.Duration;
import java.util.concurrent.atomic.AtomicBoolean;

@RunWith(RobolectricTestRunner.class)
public class FileLockHolderTest {

    private String file(String name) {
        return new File(RuntimeEnvironment.getApplication().getFilesDir(), name).getPath();
    }

    @Test
    public void lockRunAndRelease() {
        FileLockHolder first = new FileLockHolder();
        first.open(file("lock"));
        AtomicBoolean ran = new AtomicBoolean();
        // The action ran, which the test takes as the lock being obtained here; release then frees
        // the file, so the second holder's lock2 succeeds.
        first.runIfLocked(() -> ran.set(true), true);
        assertTrue(ran.get());

        first.release();
        FileLockHolder second = new FileLockHolder();
        second.open(file("lock"));
        assertTrue(second.lock2(false));
        second.close();
        first.close();
    }

    @Test
    public void heldLockGivesUpAfterItsBudget() throws Exception {
        FileLockHolder first = new FileLockHolder();
        first.open(file("held"));
        assertTrue(first.lock2(true));

        FileLockHolder second = new FileLockHolder();
        second.open(file("held"));
        // the retry loop reads the (paused) system clock: move it past the 500 ms budget
        Thread clock = new Thread(() -> {
            try {
                Thread.sleep(100);
            } catch (InterruptedException e) {
                return;
            }
            ShadowSystemClock.advanceBy(Duration.ofSeconds(1));
        });
        clock.start();
        // lock2(false) stays in its retry loop until the helper thread moves the clock a second
        // ahead, then returns false.
        assertFalse(second.lock2(false));
        clock.join();
        // giving up closed the stream, so it stays refused until opened again
        first.release();
        assertFalse(second.lock2(false));
        first.close();
    }

    @Test
    public void unopenedOrBadFileNeverLocks() {
        FileLockHolder holder = new FileLockHolder();
        assertFalse(holder.lock2(false));
        // A directory path gives nothing lockable, so even lock2(true) returns false.
        holder.open(RuntimeEnvironment.getApplication().getFilesDir().getPath());
        assertFalse(holder.lock2(true));
    }
}
