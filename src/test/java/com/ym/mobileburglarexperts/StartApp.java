/*
 * Launches the tab host through HostedTab and shoots the host window first, then each of the three
 * tabs as it is opened. A tab's shot is taken from the activity object that HostedTab.open
 * returns. The title printed beside each path is read from the host at that moment, after any
 * radio click.
 */
package com.ym.mobileburglarexperts;

import android.app.Activity;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.view.View;

import java.io.File;
import java.io.FileOutputStream;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

/**
 * Starts the app in Robolectric (mvn test -Dtest=StartApp): the launcher activity, then its three
 * tabs as the tab host would embed them, with a screenshot of each window under target/.
 */
@RunWith(RobolectricTestRunner.class)
@Config(shadows = HostedTab.ShadowTabManager.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class StartApp {

	@Test
	public void start() throws Exception {
		MainTabHost host = HostedTab.launch();
		show(host, host);
		show(host, HostedTab.open(host, HomeActivity.class).get());
		// Each radio button is clicked on the host before its tab is opened, so the title printed
		// with that tab's shot is read after the click.
		host.findViewById(R.id.radio_set).performClick();
		show(host, HostedTab.open(host, SetActivity.class).get());
		host.findViewById(R.id.radio_about).performClick();
		show(host, HostedTab.open(host, AboutActivity.class).get());
	}

	private static void show(MainTabHost host, Activity window) throws Exception {
		View decor = window.getWindow().getDecorView();
		// The size comes from the decor view's current layout; a view not yet laid out is zero
		// wide or high, and Bitmap.createBitmap throws on that.
		Bitmap bitmap = Bitmap.createBitmap(decor.getWidth(), decor.getHeight(), Bitmap.Config.ARGB_8888);
		decor.draw(new Canvas(bitmap));
		// Each name comes from the activity's simple class name, so two shots of one class
		// overwrite each other. The target folder must exist, or FileOutputStream throws.
		File file = new File("target", window.getClass().getSimpleName() + ".png");
		try (FileOutputStream out = new FileOutputStream(file)) {
			// The quality of 100 is ignored for PNG, which is lossless.
			bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
		}
		System.out.println(host.titleText.getText() + ": " + file);
	}
}
