package com.bravaro.nxalert;

import java.io.IOException;
import java.util.Timer;
import java.util.TimerTask;

import javax.microedition.lcdui.Canvas;
import javax.microedition.lcdui.Display;
import javax.microedition.lcdui.Displayable;
import javax.microedition.lcdui.Graphics;
import javax.microedition.lcdui.Image;
import javax.microedition.midlet.MIDlet;

public class Alert extends Canvas {
	private MIDlet midlet;
	private Image img_alert;
	private Displayable gobackView;
	private NX_AlertListener listener;

	public Alert(MIDlet midlet, NX_AlertListener listener) {
		this.midlet = midlet;
		this.listener = listener;

		// Full-screen mode gives paint the whole display.
		setFullScreenMode(true);
		try {
			this.img_alert = Image.createImage("/image/alert.png");
		} catch (IOException e) {
			e.printStackTrace();
		}
	}

	protected void paint(Graphics g) {
		// The image is drawn with its center at (320, 200).
		g.drawImage(this.img_alert, 320, 200, Graphics.VCENTER | Graphics.HCENTER);
	}

	// Notifies the listener and restores the previously shown screen.
	static class AutoGobackTimerTask extends TimerTask {
		final Alert alert;
		final Timer timer;
		AutoGobackTimerTask(Alert alert, Timer timer) {
			this.alert = alert;
			this.timer = timer;
		}

		public void run() {
			this.alert.listener.handleReturn();
			Display.getDisplay(this.alert.midlet).setCurrent(this.alert.gobackView);
			this.alert.repaint();
			this.timer.cancel();
		}
	}

	public void show() {
		// The screen shown before this alert is saved so the timer can put it back; calling show
		// again while the alert is up keeps the screen saved before.
		if (Display.getDisplay(this.midlet).getCurrent() != this) {
			this.gobackView = Display.getDisplay(this.midlet).getCurrent();
		}
		Display.getDisplay(this.midlet).setCurrent(this);
		repaint();
		serviceRepaints();
		// Each call starts a new Timer thread that fires once after 3000 ms and is then
		// cancelled by its task.
		Timer timer = new Timer();
		timer.schedule(new AutoGobackTimerTask(this, timer), 3000L);
	}
}
