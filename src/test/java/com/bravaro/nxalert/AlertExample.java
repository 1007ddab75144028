/*
 * Shows a form with one command that opens the alert, and records each handleReturn callback as a
 * new "Returned" line on the form.
 */
package com.bravaro.nxalert;

import javax.microedition.lcdui.Command;
import javax.microedition.lcdui.CommandListener;
import javax.microedition.lcdui.Display;
import javax.microedition.lcdui.Displayable;
import javax.microedition.lcdui.Form;
import javax.microedition.midlet.MIDlet;

public class AlertExample extends MIDlet implements CommandListener, NX_AlertListener {
	final Form form = new Form("Example");
	final Alert alert = new Alert(this, this);

	public AlertExample() {
		this.form.addCommand(new Command("Alert", Command.SCREEN, 1));
		this.form.setCommandListener(this);
	}

	protected void startApp() {
		Display.getDisplay(this).setCurrent(this.form);
	}

	protected void pauseApp() {
	}

	protected void destroyApp(boolean unconditional) {
	}

	/**
	 * Any command from any screen shows the alert; neither argument is read.
	 */
	public void commandAction(Command c, Displayable d) {
		this.alert.show();
	}

	public void handleReturn() {
		this.form.append("Returned");
	}
}
