/*
 * Robolectric tests of AppExecutor's task queue. Each test submits Task2 callbacks that append to
 * a log and count down a latch, then waits on the latch with a timeout before checking the log.
 * The tests expect three tasks submitted back to back to finish in submission order. A delayed
 * task must wait on the main looper's clock, while a zero delay runs without it. A doWork that
 * throws must reach onError and not onFinish.
 */
package app.cache.core;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.os.Looper;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.time.Duration;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.TimeUnit;

import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class AppExecutorTest {

    /**
     * Builds a task whose doWork records its name and whose onFinish counts the latch down, so a
     * test can wait for completion without sleeping.
     */
    private static AppExecutor.Task2 task(final List<String> log, final String name, final CountDownLatch done) {
        return new AppExecutor.Task2() {
            @Override
            public void doWork() {
                log.add(name);
            }

            @Override
            public void onFinish() {
                done.countDown();
            }
        };
    }

    @Test
    public void submitRunsInOrder() throws Exception {
        // The tasks write this list and the test thread reads it, so it is a thread-safe
        // copy-on-write list.
        List<String> log = new CopyOnWriteArrayList<>();
        CountDownLatch done = new CountDownLatch(3);
        for (String name : new String[]{"a", "b", "c"}) {
            AppExecutor.getInstance().submit(task(log, name, done));
        }
        assertTrue(done.await(5, TimeUnit.SECONDS));
        assertEquals(List.of("a", "b", "c"), log);
    }

    @Test
    public void submitDelayedWaitsForTheDelay() throws Exception {
        List<String> log = new CopyOnWriteArrayList<>();
        CountDownLatch later = new CountDownLatch(1);
        AppExecutor.getInstance().submitDelayed(task(log, "later", later), 1000);
        // Robolectric's paused main looper advances only when told to. 999 ms leaves the 1000 ms
        // delay one millisecond short, so the 200 ms real wait must time out; the next 1 ms
        // reaches the delay.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(999));
        assertFalse(later.await(200, TimeUnit.MILLISECONDS));
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(1));
        assertTrue(later.await(5, TimeUnit.SECONDS));

        // no delay runs at once, without the main looper
        CountDownLatch now = new CountDownLatch(1);
        AppExecutor.getInstance().submitDelayed(task(log, "now", now), 0);
        assertTrue(now.await(5, TimeUnit.SECONDS));
        assertEquals(List.of("later", "now"), log);
    }

    @Test
    public void failingTaskGoesToOnErrorAndSkipsOnFinish() throws Exception {
        CountDownLatch error = new CountDownLatch(1);
        List<String> log = new CopyOnWriteArrayList<>();
        AppExecutor.getInstance().submit(new AppExecutor.Task2() {
            @Override
            public void doWork() {
                throw new IllegalStateException("boom");
            }

            @Override
            public void onFinish() {
                log.add("finish");
            }

            @Override
            public void onError(Throwable e) {
                log.add(e.getMessage());
                error.countDown();
            }
        });
        // Waiting on the onError latch and then finding only the message in the log shows that
        // onFinish was not called for the failed task.
        assertTrue(error.await(5, TimeUnit.SECONDS));
        assertEquals(List.of("boom"), log);
    }
}
