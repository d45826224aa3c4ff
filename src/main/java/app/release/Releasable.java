/*
 * Single-method contract: implementers free what they hold when release is called.
 */
package app.release;

/**
 * Something an adapter holds that must be freed when its screen closes.
 */
public interface Releasable {
    void release();
}
