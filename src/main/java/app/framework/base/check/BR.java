package app.framework.base.check;

/**
 * Argument checks.
 */
public final class BR {

    private BR() {
    }

    /**
     * Checks that position is an index of a list of the given size.
     *
     * @throws IndexOutOfBoundsException when it is not
     */
    public static void notNull(int position, int size) {
        if (position < 0 || position >= size) {
            throw new IndexOutOfBoundsException("position " + position + ", size " + size);
        }
    }
}
