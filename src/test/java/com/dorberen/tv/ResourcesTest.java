package com.dorberen.tv;

import static org.junit.Assert.assertEquals;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class ResourcesTest {

	/** aapt's packaged resources answer to the ids of the hand-written R. */
	@Test
	public void idsOfRFindPackagedResources() {
		assertEquals("Dorberen TV", RuntimeEnvironment.getApplication().getString(R.string.app_name));
	}
}
