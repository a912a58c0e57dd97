package oms.mmc.util;

import java.util.Random;

public final class RandomUtils {

    private static final Random RANDOM = new Random();

    private RandomUtils() {
    }

    /** A random int from 0 to n - 1. */
    public static int nextInt(int n) {
        // n must be positive; Random.nextInt throws IllegalArgumentException otherwise.
        return RANDOM.nextInt(n);
    }
}
