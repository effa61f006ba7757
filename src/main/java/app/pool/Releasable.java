package app.pool;

public abstract class Releasable {
    public static class ReleasableState extends Releasable {
        // Set by the pool while the owning instance sits released in it.
        public volatile boolean isReleased;

        @Override
        public void assertNotReleased() {
            if(isReleased) throw new IllegalStateException("Already released");
        }

        public ReleasableState() {
            super();
        }
    }

    /**
     * The private constructor means only nested classes such as ReleasableState can extend this.
     */
    private Releasable(){}

    public abstract void assertNotReleased();
}
