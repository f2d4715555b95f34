/*
 * Checks two resource bundles loaded by base name: spot checks match single keys to their expected
 * text and require unknown keys to throw, and a structural test walks each bundle's raw rows,
 * requiring two-element rows with a unique String key of a fixed shape and non-null text.
 */
package candle.kmq.resources;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import java.util.HashSet;
import java.util.MissingResourceException;
import java.util.ResourceBundle;
import java.util.Set;

import org.junit.Test;

public class KmqBundleTest {

    private static final String EVENT_DETAIL = "candle.kmq.resources.DocSub4KmqBundle";
    private static final String QUEUE_MANAGER = "candle.kmq.resources.DocSub3KmqBundle";

    /**
     * Passes only if the lookup throws MissingResourceException naming this same key; returning
     * any text fails the test.
     */
    private static void assertMissing(ResourceBundle bundle, String key) {
        try {
            bundle.getString(key);
            fail("expected no text for " + key);
        } catch (MissingResourceException expected) {
            assertEquals(key, expected.getKey());
        }
    }

    @Test
    public void eventDetailTexts() {
        ResourceBundle bundle = ResourceBundle.getBundle(EVENT_DETAIL);
        assertEquals("Event Details", bundle.getString("TABLE.QMEV_DET.OBJECT"));
        assertEquals("QMgr\nName", bundle.getString("QMEV_DET.QMNAME"));
        assertEquals("QueueManagerAttrs", bundle.getString("QMEV_DET.PARM_NAME.ENUM.1001"));
        assertEquals("Unknown", bundle.getString("QMEV_DET.APPLTYPE.ENUM.-1"));
        assertMissing(bundle, "QMEV_DET.PARM_NAME.ENUM.999999");
    }

    @Test
    public void queueManagerTableTexts() {
        ResourceBundle bundle = ResourceBundle.getBundle(QUEUE_MANAGER);
        assertEquals("Current Queue Manager Status", bundle.getString("TABLE.QMCURSTAT.OBJECT"));
        assertEquals("Running", bundle.getString("QMCURSTAT.QMSTATUS.ENUM.2"));
        assertEquals("Topic", bundle.getString("QMTPCSUB.NODETYPE.ENUM.kmq.TopicNode"));
        assertEquals("3013-Structure Type Error", bundle.getString("QMACTLOG.MQRSNCODE.ENUM.3013"));
        // Code 3013 has a row but 3012 must not, so lookups must match the exact key.
        assertMissing(bundle, "QMACTLOG.MQRSNCODE.ENUM.3012");
        // A key found in the event detail bundle must not resolve through this bundle.
        assertMissing(bundle, "TABLE.QMEV_DET.OBJECT");
    }

    @Test
    public void everyRowIsAUniqueKeyOfAKnownShapeWithText() {
        for (String name : new String[] { EVENT_DETAIL, QUEUE_MANAGER }) {
            // Reads the raw key and text pairs so every row is checked, not only the keys looked
            // up above.
            Object[][] rows = ((DocSub4KmqBundle) ResourceBundle.getBundle(name)).getContents();
            Set<String> keys = new HashSet<>();
            for (Object[] row : rows) {
                assertEquals(name, 2, row.length);
                assertTrue(name + ": key is not a String: " + row[0], row[0] instanceof String);
                String key = (String) row[0];
                assertNotNull(name + ": no text for " + key, row[1]);
                // Set.add returns false for a key already seen, which flags a repeated row.
                assertTrue(name + ": repeated key " + key, keys.add(key));
                // Three shapes pass: TABLE.QMEV_DET.OBJECT, a one-dot key such as QMEV_DET.QMNAME,
                // and an ENUM key whose tail may hold dots or a sign, such as
                // QMTPCSUB.NODETYPE.ENUM.kmq.TopicNode or QMEV_DET.APPLTYPE.ENUM.-1.
                assertTrue(name + ": key of no known shape " + key,
                        key.matches("TABLE\\.[^.]+\\.OBJECT|[^.]+\\.[^.]+|[^.]+\\.[^.]+\\.ENUM\\..+"));
            }
        }
    }
}
