/*
 * Stand-in for the phone's launcher: Robolectric is the app's host here. Run as the README's
 * start command, it starts the YouTube Data API stand-in, points the app at it, launches
 * SplashActivity, follows it to the main screen and prints what that screen shows. Tests use its
 * helpers to wait for the app and follow the activities it starts.
 */
package standin;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.soldavio.apps.Light2thenations.R;
import com.soldavio.apps.Light2thenations.SplashActivity;

import java.io.IOException;
import java.util.function.BooleanSupplier;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class Launcher {

	@Test
	public void launch() throws Exception {
		YouTubeDataApi api = serveApi();
		try {
			Activity main = follow(Robolectric.buildActivity(SplashActivity.class).setup().get());
			ViewGroup list = (ViewGroup) main.findViewById(R.id.pull_refresh_list);
			idleUntil(() -> main.findViewById(R.id.progress).getVisibility() == View.GONE);
			System.out.println("Screen: " + main.getClass().getSimpleName());
			print(list);
		} finally {
			api.stop();
		}
	}

	/** Prints the title of every row shown below the view. */
	private static void print(View view) {
		if (view.getId() == R.id.tv_title) {
			System.out.println("  row: " + ((TextView) view).getText());
		} else if (view instanceof ViewGroup) {
			for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
				print(((ViewGroup) view).getChildAt(i));
			}
		}
	}

	/** Starts the YouTube Data API stand-in and points the app's setting at it. */
	public static YouTubeDataApi serveApi() throws IOException {
		YouTubeDataApi api = YouTubeDataApi.start();
		System.setProperty("youtube.api.url", api.apiUrl());
		return api;
	}

	/** Runs the main looper until done holds, for at most 10 seconds. */
	public static void idleUntil(BooleanSupplier done) throws InterruptedException {
		long end = System.currentTimeMillis() + 10000;
		shadowOf(Looper.getMainLooper()).idle();
		while (!done.getAsBoolean()) {
			if (System.currentTimeMillis() > end) {
				throw new AssertionError("the app did not get there in 10 s");
			}
			Thread.sleep(20);
			shadowOf(Looper.getMainLooper()).idle();
		}
	}

	/** Waits for the activity to start another one, then creates and shows that one. */
	public static Activity follow(Activity from) throws Exception {
		Intent[] next = new Intent[1];
		idleUntil(() -> (next[0] = shadowOf(from).getNextStartedActivity()) != null);
		Class<? extends Activity> cls = Class.forName(next[0].getComponent().getClassName()).asSubclass(Activity.class);
		return Robolectric.buildActivity(cls, next[0]).setup().get();
	}
}
