/*
 * Loads the shared PublicSuffixList once and checks findMatchingRule. That method takes a rule
 * set, a domain split into UTF-8 label byte arrays, and the index of the first label to match
 * from.
 */
package publicsuffix;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import java.nio.charset.StandardCharsets;

import org.junit.BeforeClass;
import org.junit.Test;

public class PublicSuffixListTest {
    private static final PublicSuffixList LIST = PublicSuffixList.INSTANCE;

    @BeforeClass
    public static void load() throws Exception {
        LIST.load();
        // A zero latch count shows load() had completed before it returned.
        assertEquals(0, LIST.loadLatch.getCount());
    }

    private static byte[][] labels(String domain) {
        String[] parts = domain.split("\\.");
        byte[][] out = new byte[parts.length][];
        for (int i = 0; i < parts.length; i++) {
            out[i] = parts[i].getBytes(StandardCharsets.UTF_8);
        }
        return out;
    }

    private static String rule(String domain, int from) {
        return PublicSuffixList.findMatchingRule(LIST.suffixes, labels(domain), from);
    }

    @Test
    public void findsRulesForTheLabelsFromTheGivenIndex() {
        // From index 1, "bbc.co.uk" is matched as "co.uk", and from 2 as "uk". From 0 the whole
        // name is no rule, so the result is null.
        assertEquals("co.uk", rule("bbc.co.uk", 1));
        assertEquals("uk", rule("bbc.co.uk", 2));
        assertEquals("com", rule("example.com", 1));
        assertNull(rule("bbc.co.uk", 0));
        assertNull(rule("example.notatld", 1));
        // The label "*" in the input matches the wildcard rule literally.
        assertEquals("*.ck", rule("foo.*.ck", 1));
    }

    @Test
    public void exceptionRulesAreTheSecondList() {
        assertEquals("www.ck", PublicSuffixList.findMatchingRule(LIST.suffixIndex, labels("www.ck"), 0));
        assertNull(PublicSuffixList.findMatchingRule(LIST.suffixIndex, labels("co.uk"), 0));
    }
}
