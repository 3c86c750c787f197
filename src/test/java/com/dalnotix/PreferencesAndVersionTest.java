/*
 * Robolectric tests, called through a_2, of stored preference values and of version ordering.
 * Reads before any write must give "" or 0, written values must read back, and a read-modify-write
 * must keep the result. Version strings must turn into numbers that order versions part by part.
 */
package com.dalnotix;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.Context;
import android.support.v4.b.a_2;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class PreferencesAndVersionTest {

	/** Callers test "" for "not logged in" and spend the stored points 10 at a time. */
	@Test
	public void preferencesReadEmptyOrZeroWhenAbsentAndKeepWhatIsWritten() {
		Context context = RuntimeEnvironment.getApplication();
		// Nothing has been written yet, so both reads must give the empty or zero answer.
		assertEquals("", a_2.getString(context, "session_id", "session_id"));
		assertEquals(0, a_2.b(context, "integral", "integral"));

		a_2.putString(context, "session_id", "session_id", "s1");
		a_2.a(context, "integral", "integral", 60);
		// Read, subtract and write back: 60 minus 10 leaves 50.
		a_2.a(context, "integral", "integral", a_2.b(context, "integral", "integral") - 10);

		assertEquals("s1", a_2.getString(context, "session_id", "session_id"));
		// A different third argument in the same file reads as empty, so that argument picks which
		// stored value is read.
		assertEquals("", a_2.getString(context, "session_id", "other"));
		assertEquals(50, a_2.b(context, "integral", "integral"));
		// Logging out writes "" back.
		a_2.putString(context, "session_id", "session_id", "");
		assertEquals("", a_2.getString(context, "session_id", "session_id"));
	}

	/** VersionCheckHandler offers the update only when the remote version is above the local. */
	@Test
	public void versionNumbersCompareByPart() {
		// Parts compare as numbers, not as text: 10 is above 9 even though "1.10" sorts before
		// "1.9" as a string.
		assertTrue(a_2.versionNumber("1.10") > a_2.versionNumber("1.9"));
		// The first part decides before any later ones, so a longer version is not larger by
		// length alone.
		assertTrue(a_2.versionNumber("2.0") > a_2.versionNumber("1.9.9"));
		// An extra nonzero part puts a version above its shorter prefix.
		assertTrue(a_2.versionNumber("1.0.1") > a_2.versionNumber("1.0"));
		// Equal versions must not count as newer, so no update is offered for the installed
		// version.
		assertFalse(a_2.versionNumber("1.0") > a_2.versionNumber("1.0"));
		// A failed check leaves the remote version "", which never offers an update.
		assertFalse(a_2.versionNumber("") > a_2.versionNumber("1.0"));
	}
}
