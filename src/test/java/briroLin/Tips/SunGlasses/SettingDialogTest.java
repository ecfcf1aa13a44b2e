/*
 * Checks that SettingDialog, shown over a set-up StartActivity, has no title. Clicking its back
 * view should cancel it, which both fires the cancel listener and dismisses it.
 */
package briroLin.Tips.SunGlasses;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.Window;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.concurrent.atomic.AtomicBoolean;

@RunWith(RobolectricTestRunner.class)
public class SettingDialogTest {

	@Test
	public void backImageCancelsTheDialog() {
		SettingDialog dialog = new SettingDialog(Robolectric.buildActivity(StartActivity.class).setup().get());
		// An AtomicBoolean lets the lambda record the cancel, since a captured local must be
		// effectively final.
		AtomicBoolean cancelled = new AtomicBoolean();
		dialog.setOnCancelListener(d -> cancelled.set(true));
		dialog.show();
		assertTrue(dialog.getWindow().hasFeature(Window.FEATURE_NO_TITLE));

		dialog.findViewById(R.id.back).performClick();
		// Idling runs any cancel or dismiss work posted to the main looper before the asserts.
		shadowOf(Looper.getMainLooper()).idle();
		assertTrue(cancelled.get());
		assertFalse(dialog.isShowing());
	}
}
