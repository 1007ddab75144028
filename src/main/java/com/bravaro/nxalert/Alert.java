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
		AutoGobackTimerTask(Alert alert) {
			this.alert = alert;
		}

		public void run() {
			this.alert.listener.handleReturn();
			Display.getDisplay(this.alert.midlet).setCurrent(this.alert.gobackView);
			this.alert.repaint();
		}
	}

	public void show() {
		// The screen shown before this alert is saved so the timer can put it back; calling show
		// again while the alert is up saves the alert itself.
		this.gobackView = Display.getDisplay(this.midlet).getCurrent();
		Display.getDisplay(this.midlet).setCurrent(this);
		repaint();
		serviceRepaints();
		// Each call starts a new Timer thread that fires once after 3000 ms and is never
		// cancelled.
		new Timer().schedule(new AutoGobackTimerTask(this), 3000L);
	}
}
