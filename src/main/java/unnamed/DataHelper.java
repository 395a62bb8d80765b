package unnamed;

/** Counts the tries of a request that may be retried. */
public class DataHelper {
    static final int TRIES = 3;
    private int tries;

    /** Whether one more try is allowed; counts it. */
    boolean retry() {
        return ++tries < TRIES;
    }

    void reset() {
        tries = 0;
    }
}
