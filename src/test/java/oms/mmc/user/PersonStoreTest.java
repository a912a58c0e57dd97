/*
 * Tests PersonStore saving, listing, reading and deleting PersonMap records through the app
 * context, and the two fingerprint keys of a PersonMap. A ContentObserver on PERSON_URI counts
 * change notifications. PersonStore.release() runs after each test and also mid-test, before a
 * record is read back.
 */
package oms.mmc.user;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;

import android.content.Context;
import android.database.ContentObserver;

import java.util.List;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class PersonStoreTest {
    private Context context;

    @Before
    public void setUp() {
        context = RuntimeEnvironment.getApplication();
    }

    @After
    public void tearDown() {
        PersonStore.release();
    }

    @Test
    public void savesListsGetsAndDeletesPersonsAndTellsObservers() {
        // A one-element array lets the anonymous observer increment the count.
        final int[] changes = { 0 };
        context.getContentResolver().registerContentObserver(PersonStore.PERSON_URI, true,
                new ContentObserver(null) {
                    @Override
                    public void onChange(boolean selfChange) {
                        changes[0]++;
                    }
                });

        // The getters read name, gender, millisecond time and type back with the same values
        // passed here.
        PersonMap ann = PersonMap.newInstance("小安", 0, 631152000000L, 0, "2014Peach");
        PersonMap bo = PersonMap.newInstance("小博", 1, 662688000000L, 1, "2014Peach");
        PersonStore.savePerson(context, ann);
        PersonStore.savePerson(context, bo);
        // savePerson sets an ID on the passed object itself, and the two persons get different
        // IDs.
        assertNotNull(ann.getID());
        assertNotEquals(ann.getID(), bo.getID());

        List<PersonMap> all = PersonStore.getPersons(context);
        assertEquals(2, all.size());
        // The list comes back in the order the two were saved.
        assertEquals("小安", all.get(0).getName());
        assertEquals(bo.getID(), all.get(1).getID());

        PersonStore.release();
        PersonMap read = PersonStore.getPerson(context, bo.getID());
        assertEquals("小博", read.getName());
        assertEquals(1, read.getGender());
        assertEquals(662688000000L, read.getDateTime());
        assertEquals(1, read.getType());
        assertEquals(bo.getFingerPrint2(), read.getFingerPrint2());

        PersonStore.deletePerson(context, ann);
        assertNull(PersonStore.getPerson(context, ann.getID()));
        assertEquals(1, PersonStore.getPersons(context).size());
        // Two saves and one delete give three notifications.
        assertEquals(3, changes[0]);
    }

    @Test
    public void fingerprintsAreTwoStableKeysOfThePersonsData() {
        PersonMap local = PersonMap.newInstance("小安", 0, 631152000123L, 0, "2014Peach");
        // The order server keeps the birthday in seconds.
        PersonMap restored = PersonMap.newInstance("小安", 0, 631152000000L, 0, "2014Peach");
        // Both fingerprints ignore the 123 ms difference, yet the two keys differ from each other,
        // and changing the gender changes both.
        assertEquals(local.getFingerPrint(), restored.getFingerPrint());
        assertEquals(local.getFingerPrint2(), restored.getFingerPrint2());
        assertNotEquals(local.getFingerPrint(), local.getFingerPrint2());
        PersonMap other = PersonMap.newInstance("小安", 1, 631152000123L, 0, "2014Peach");
        assertNotEquals(local.getFingerPrint2(), other.getFingerPrint2());
        assertNotEquals(local.getFingerPrint(), other.getFingerPrint());
    }
}
