/*
 * Runs AlertExample in a headless MicroEmulator and checks the alert's drawing and its return to
 * the form; display changes are deferred, so tests read the current screen after a sleep.
 */
package com.bravaro.nxalert;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;

import javax.microedition.lcdui.Display;
import javax.microedition.lcdui.Image;

import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.microemu.MIDletBridge;
import org.microemu.app.Headless;

public class AlertTest {
	static AlertExample example;

	@BeforeClass
	public static void start() {
		// The alert height and pixel checks assume this 640 by 400 device.
		Headless.main(new String[] {"--usesystemclassloader", "--resizableDevice", "640", "400", "--quiet", AlertExample.class.getName()});
		example = (AlertExample) MIDletBridge.getCurrentMIDlet();
	}

	// setCurrent is deferred: read the display after a wait.
	static Object current(long millis) throws Exception {
		Thread.sleep(millis);
		return Display.getDisplay(example).getCurrent();
	}

	@Before
	public void formShown() throws Exception {
		// Polls up to 100 times, 100 ms apart, until the form is current again.
		for (int i = 0; i < 100 && current(100) != example.form; i++);
	}

	@Test
	public void showDrawsImageCentredFullScreen() throws Exception {
		example.commandAction(null, example.form);
		assertSame(example.alert, current(1000));
		assertEquals(400, example.alert.getHeight());
		Image screen = Image.createImage(640, 400);
		example.alert.paint(screen.getGraphics());
		int[] rgb = new int[640 * 400];
		screen.getRGB(rgb, 0, 640, 0, 0, 640, 400);
		// Index 200 * 640 + 320 is the centre pixel; rgb[0] is the top-left corner.
		assertEquals(0xff2060c0, rgb[200 * 640 + 320]);
		assertEquals(-1, rgb[0]);
	}

	@Test
	public void showReturnsAfterThreeSeconds() throws Exception {
		int lines = example.form.size();
		example.commandAction(null, example.form);
		Thread.sleep(500);
		// Shows again while the first alert is up; the final check expects two returns, one for
		// each show.
		example.commandAction(null, example.form);
		assertSame(example.alert, current(1500));
		assertSame(example.form, current(3000));
		assertEquals(lines + 2, example.form.size());
	}
}
