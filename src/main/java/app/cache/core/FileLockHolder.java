/*
 * Guards work with an operating-system lock on a file that is held open through a
 * FileOutputStream. open must come first; without an open stream every lock attempt returns false.
 * lockWithRetry tries once. It retries every few milliseconds until a deadline only when the
 * channel throws OverlappingFileLockException, meaning this process already holds an overlapping
 * lock. Any other failure, or running out of time, releases the lock and closes the stream, so
 * open must be called again. Every public method synchronizes on the instance.
 */
package app.cache.core;

import android.os.SystemClock;

import java.io.FileOutputStream;
import java.nio.channels.FileLock;
import java.nio.channels.OverlappingFileLockException;

import app.sdk.cache.Logger;
import app.sdk.cache.api.Cache;

/**
 * Class for file lock
 */
public class FileLockHolder implements Cache {

    private FileOutputStream stream;
    private FileLock fileLock;

    /**
     * Waiting mode uses lock(), which blocks until the lock is granted. Otherwise tryLock()
     * returns null at once when another program holds the lock, which makes the result false.
     */
    private boolean acquire(boolean isExclusive) throws Throwable {
        if (isExclusive) {
            this.fileLock = this.stream.getChannel().lock();
        } else {
            this.fileLock = this.stream.getChannel().tryLock();
        }
        return this.fileLock != null;
    }

    /**
     * Release lock
     */
    public synchronized void release() {
        try {
            if (this.fileLock != null) {
                try {
                    this.fileLock.release();
                } catch (Throwable e) {
                }
                this.fileLock = null;
            }
        } catch (Throwable e) {
        }
    }

    /**
     * Close file
     */
    public synchronized void close() {
        try {
            if (this.stream != null) {
                release();

                try {
                    this.stream.close();
                } catch (Throwable e) {
                }
                this.stream = null;
            }
        } catch (Throwable e) {
        }
    }

    /**
     * Open file
     * @param fileName name
     */
    public synchronized void open(String fileName) {
        try {
            // Creates the file or truncates it to zero length. If this throws, a stream left from
            // an earlier open is closed and cleared, so later lock attempts return false.
            this.stream = new FileOutputStream(fileName);
        } catch (Throwable e) {
            if (this.stream != null) {
                try {
                    this.stream.close();
                } catch (Throwable i) {
                }

                this.stream = null;
            }
        }
    }

    /**
     * Try to acquire lock
     *
     * @param wait true if we need to wait for lock, otherwise false
     * @return true if acquired, otherwise false
     */
    public synchronized boolean lock2(boolean wait) {

        // The retry budget is 500 ms without waiting and 1000 ms when waiting, with a retry every
        // 16 ms. An overlapping lock in the non-waiting case therefore gets roughly 500 / 16 ≈ 31
        // retries.
        long timeout = 500L;

        if (wait) {
            timeout = 1000L;
        }

        return lockWithRetry(wait, timeout, 16L);
    }

    /**
     * @param wait true if we need to wait for lock, otherwise false
     * @return true if acquired, otherwise false
     */
    public synchronized boolean lockWithRetry(boolean wait, long timeout, long retrysleep) {

        try {
            if (this.stream == null) {
                return false;
            }

            // A tryLock that returns null ends here as false without closing the stream; only
            // thrown errors reach the retry and cleanup path.
            return acquire(wait);
        } catch (Throwable e) {
            // With no time budget, or with an error other than an overlap, the error is logged and
            // control goes straight to the cleanup below.
            if (timeout <= 0L || !(e instanceof OverlappingFileLockException)) {
                Logger.getInstance().logError(e);
            } else {

                long timeToEnd = SystemClock.elapsedRealtime() + timeout;

                while (true) {
                    boolean lock;

                    if (timeout > 0L) {
                        try {
                            Thread.sleep(retrysleep);
                        } catch (Throwable t) {
                        }

                        try {
                            // timeout now holds the time remaining before this attempt, so an
                            // attempt that succeeds after the deadline still falls through to
                            // cleanup.
                            timeout = timeToEnd - SystemClock.elapsedRealtime();

                            lock = acquire(wait);
                        } catch (Throwable th) {
                            if (th instanceof OverlappingFileLockException) {
                                if (timeout <= 0L) {
                                    Logger.getInstance().logDebug("OverlappingFileLockException and timeout");
                                }
                            } else {
                                Logger.getInstance().logError(th);

                                // A negative timeout makes the next pass take the else branch,
                                // which sets lock to false and leaves the loop for cleanup.
                                timeout = -1L;
                            }
                            // Loops again: with time left it sleeps and retries; with time gone,
                            // the next pass breaks out to cleanup.
                            continue;
                        }
                    } else {
                        lock = false;
                    }

                    // an attempt only counts while time is left, otherwise everything is released below
                    if (timeout > 0L) {
                        return lock;
                    }
                    break;
                }
            }

            // On the failure path, any lock is released and the stream is closed, so this holder
            // stays unusable until open is called again.
            if (this.fileLock != null) {
                try {
                    this.fileLock.release();
                } catch (Throwable i) {
                }
                this.fileLock = null;
            }

            if (this.stream != null) {
                try {
                    this.stream.close();
                } catch (Throwable th2) {
                }
                this.stream = null;
            }
        }

        return false;
    }

    /**
     * Run runnable in lock
     */
    public synchronized void runIfLocked(Runnable runnable, boolean wait) {
        // The runnable runs while the lock is held and is skipped silently if locking fails. The
        // lock is not released here, so callers must call release or close.
        if (lock2(wait)) {
            if (runnable != null) {
                runnable.run();
            }
        }
    }
}
