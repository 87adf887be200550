/*
 * Robolectric tests that check the generated resource IDs against the packaged manifest and
 * resource tables. Each test reads through the application held in a field, and the tests do not
 * depend on each other.
 */
package com.LantaRen.LearnCleaning.BoysLearning;

import static org.junit.Assert.*;

import android.app.Application;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;
import android.content.res.Resources;
import android.content.res.TypedArray;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.*;
import org.robolectric.annotation.Config;

@RunWith(RobolectricTestRunner.class)
@Config(sdk = 35)
public class RTest {
	/**
	 * JUnit creates a new instance for each test, so this field is read again for every test.
	 */
	private final Application app = RuntimeEnvironment.getApplication();

	@Test
	public void manifestUsesResources() throws Exception {
		// GET_META_DATA is needed here; without it info.metaData is null and the last assertion
		// would throw.
		ApplicationInfo info = app.getPackageManager().getApplicationInfo(app.getPackageName(), PackageManager.GET_META_DATA);
		assertEquals(R.string.app_name, info.labelRes);
		assertEquals(R.drawable.app_icon, info.icon);
		assertEquals(R.drawable.app_banner, info.banner);
		assertEquals(R.style.UnityThemeSelector, info.theme);
		assertEquals(1, info.metaData.getInt("com.google.android.gms.version"));
	}

	@Test
	public void idsResolve() {
		Resources res = app.getResources();
		int[] s = {R.string.s1, R.string.s2, R.string.s3, R.string.s4, R.string.s5, R.string.s6};
		// Each string sN must hold its own name, so index 0 must give "s1".
		for (int i = 0; i < s.length; i++)
			assertEquals("s" + (i + 1), res.getString(s[i]));
		assertEquals(1, res.getInteger(R.integer.google_play_services_version));
		assertEquals("app_icon", res.getResourceEntryName(R.drawable.app_icon));
		// The theme must be set first, because obtainStyledAttributes resolves against the current
		// theme. The false default makes a missing attribute fail the test.
		app.setTheme(R.style.UnityThemeSelector);
		assertTrue(app.obtainStyledAttributes(new int[] {android.R.attr.windowFullscreen}).getBoolean(0, false));
	}

	/**
	 * Looks the attribute ID up by name at runtime, so no generated constant for it is needed.
	 */
	private int attr(String name) {
		return app.getResources().getIdentifier(name, "attr", app.getPackageName());
	}

	@Test
	public void adsAttrsReadAtOffsets() {
		// Attributes are added by resource ID, but the TypedArray is read by styleable offset.
		// Each assertion therefore checks that an offset constant points at the matching
		// attribute.
		TypedArray a = app.obtainStyledAttributes(Robolectric.buildAttributeSet().addAttribute(attr("adSize"), "BANNER")
				.addAttribute(attr("adSizes"), "BANNER,SMART_BANNER").addAttribute(attr("adUnitId"), "unit").build(), R.styleable.AdsAttrs);
		assertEquals("BANNER", a.getString(R.styleable.AdsAttrs_adSize));
		assertEquals("BANNER,SMART_BANNER", a.getString(R.styleable.AdsAttrs_adSizes));
		assertEquals("unit", a.getString(R.styleable.AdsAttrs_adUnitId));
	}
}
