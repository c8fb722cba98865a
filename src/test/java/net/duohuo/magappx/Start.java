/*
 * Starts BackendServer once for the class and launches the activity that the package manager
 * resolves for a MAIN/LAUNCHER intent in the app's own package. idle waits until the app's network
 * traffic has settled. print then walks the visible view tree depth first. The decor view is drawn
 * into a bitmap whose size comes from the fixed screen qualifiers, and native graphics mode makes
 * the drawing produce real pixels.
 */
package net.duohuo.magappx;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.content.pm.ResolveInfo;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import java.io.File;
import java.io.FileOutputStream;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

import backend.BackendServer;

/**
 * The start: the host's part and no more. Starts the backend stand-in with the replies of
 * stubs/server/replies.json (or -Dreplies=FILE), launches the app's launcher activity, lets its
 * loads finish, prints the texts shown and writes target/screens/start.png.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
public class Start {

	static BackendServer server;

	@BeforeClass
	public static void startServer() throws Exception {
		server = BackendServer.start();
		// The replies file comes from the system property "replies", or else from a path relative
		// to the working directory.
		server.load(new File(System.getProperty("replies", "stubs/server/replies.json")));
	}

	@AfterClass
	public static void stopServer() {
		server.stop();
	}

	@Test
	public void start() throws Exception {
		Intent launcher = new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER).setPackage(RuntimeEnvironment.getApplication().getPackageName());
		// The first match is taken; if no launcher activity matches, get(0) throws.
		ResolveInfo info = RuntimeEnvironment.getApplication().getPackageManager().queryIntentActivities(launcher, 0).get(0);
		// setup takes the activity through create, start and resume and makes it visible, so the
		// decor view is laid out and has a size for the bitmap.
		Activity activity = Robolectric.buildActivity(Class.forName(info.activityInfo.name).asSubclass(Activity.class), launcher).setup().get();
		idle(server);
		View root = activity.getWindow().getDecorView();
		print(root);
		// A root that was never laid out would have zero size, and createBitmap rejects a zero
		// width or height.
		Bitmap bitmap = Bitmap.createBitmap(root.getWidth(), root.getHeight(), Bitmap.Config.ARGB_8888);
		root.draw(new Canvas(bitmap));
		File png = new File("target/screens/start.png");
		// mkdirs creates target/screens when it is missing, and its result is not checked.
		png.getParentFile().mkdirs();
		try (FileOutputStream out = new FileOutputStream(png)) {
			bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
		}
		System.out.println("screen: " + png.getAbsolutePath());
	}

	/**
	 * Runs the main looper until the stand-in has had no new request for half a second.
	 */
	public static void idle(BackendServer server) throws InterruptedException {
		// Starting at -1 makes the first pass always count as a change.
		int seen = -1;
		// Any new request resets quiet to 0, so the loop ends after about 50 passes of 10 ms,
		// roughly half a second, with no new request. It has no upper bound while requests keep
		// coming.
		for (int quiet = 0; quiet < 50; quiet++) {
			Thread.sleep(10);
			shadowOf(Looper.getMainLooper()).idle();
			if (server.requests().size() != seen) {
				seen = server.requests().size();
				quiet = 0;
			}
		}
	}

	static void print(View view) {
		// A hidden view hides its whole subtree, so its children are not visited.
		if (view.getVisibility() != View.VISIBLE) {
			return;
		}
		// Empty TextViews are skipped, while subclasses such as buttons with text are printed too.
		if (view instanceof TextView && ((TextView) view).length() > 0) {
			System.out.println("text: " + ((TextView) view).getText());
		}
		if (view instanceof ViewGroup) {
			for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
				print(((ViewGroup) view).getChildAt(i));
			}
		}
	}
}
