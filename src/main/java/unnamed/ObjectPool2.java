/*
 * Keeps up to a fixed number of reusable objects in an array used as a stack. release pushes onto
 * the top after an identity check that the object is not already held, and acquire pops the most
 * recently released one. Slots [0, size) are filled and every slot from size up is null.
 */
package unnamed;

/**
 * An object pool containing a fixed amount of objects
 */
public class ObjectPool2 implements ObjectPool {
    /**
     * Number of filled slots, which is also the index of the next free slot.
     */
    public int size;

    // Pool of objects
    public final Object[] items;

    public ObjectPool2(int maxSize) {
        if (maxSize <= 0) {
            // A non-positive size is reported, and if fail returns, throw null still ends
            // construction with a NullPointerException.
            ErrorLogger.fail("The max pool size must be > 0");
            throw null;
        }

        items = new Object[maxSize];
    }

    /**
     * Pushes the provided object into the pool
     * @param object Element to be added
     * @return `true` if the object was added to the pool, and `false` if it was not
     * (i.e. the pool was full or already held it)
     */
    @Override
    public boolean release(Object object) {
        // The loop-local size shadows the field, and == compares identity, so equal but distinct
        // objects are both accepted; the scan is linear in the pool's fill.
        for (int i = 0, size = this.size; i < size; ++i) {
            if (items[i] == object) {
                Checks.fail("Already in the pool!");
                return false;
            }
        }

        // On a full pool the object is not stored and false is returned; the caller keeps it.
        if (size < items.length) {
            items[size] = object;
            size++;
            return true;
        }

        return false;
    }

    /**
     * Returns a previously-pushed object from the pool
     * @return An object if the pool is not empty, and null otherwise
     */
    @Override
    public Object acquire() {
        if (size > 0) {
            size--;
            Object instance = items[size];
            // getClass() throws NullPointerException if a null had been released into this slot.
            instance.getClass();
            // Clearing the slot keeps the pool from holding a reference to an object it has handed
            // out.
            items[size] = null;
            return instance;
        }

        return null;
    }

}
