/*
 * Checks PriorityMapping's conversions between transport.Priority and ints. Every enum value
 * round-trips, HIGHEST maps to 2, 1 maps to VERY_LOW, the unknown value 3 throws
 * IllegalArgumentException, and a priority missing from valueByPriority makes toValue throw
 * IllegalStateException.
 */
package priority;

import static org.junit.Assert.assertEquals;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import transport.Priority;

@RunWith(RobolectricTestRunner.class)
public class PriorityMappingTest {
    @Test
    public void everyPriorityMapsToItsValueAndBack() {
        for (Priority p : Priority.values()) {
            assertEquals(p, PriorityMapping.toPriority(PriorityMapping.toValue(p)));
        }
        assertEquals(2, PriorityMapping.toValue(Priority.HIGHEST));
        assertEquals(Priority.VERY_LOW, PriorityMapping.toPriority(1));
    }

    @Test(expected = IllegalArgumentException.class)
    public void anUnknownValueThrows() {
        PriorityMapping.toPriority(3);
    }

    @Test(expected = IllegalStateException.class)
    public void aPriorityMissingFromTheMapThrows() {
        PriorityMapping.valueByPriority.remove(Priority.DEFAULT);
        try {
            PriorityMapping.toValue(Priority.DEFAULT);
        } finally {
            // valueByPriority is static, so the DEFAULT entry is put back with 0 in finally; this
            // runs even when the expected exception escapes, keeping other tests intact.
            PriorityMapping.valueByPriority.put(Priority.DEFAULT, 0);
        }
    }
}
