/*
 * Robolectric tests of StartActivity. They cover the title-less window with its two image buttons,
 * the store search behind the "more" button, the back key and the chapter list dialog. The
 * dialog's rows launch GameGallery.
 */
package briroLin.Tips.SunGlasses;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.Intent;
import android.os.Looper;
import android.view.KeyEvent;
import android.view.Window;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.ListAdapter;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowProcess;

@RunWith(RobolectricTestRunner.class)
public class StartActivityTest {

	/**
	 * JUnit builds a new test instance for each method, so every test gets its own freshly set-up
	 * activity.
	 */
	private final StartActivity activity = Robolectric.buildActivity(StartActivity.class).setup().get();

	@Test
	public void startsWithBothButtonsAndNoTitle() {
		assertTrue(activity.getWindow().hasFeature(Window.FEATURE_NO_TITLE));
		assertNotNull((ImageButton) activity.findViewById(R.id.mainBtnGallery));
		assertNotNull((ImageButton) activity.findViewById(R.id.mainBtnMore));
	}

	@Test
	public void moreButtonSearchesTheStore() {
		activity.findViewById(R.id.mainBtnMore).performClick();
		Intent intent = shadowOf(activity).getNextStartedActivity();
		assertEquals(Intent.ACTION_VIEW, intent.getAction());
		assertEquals("market://search?q=ExampleDeveloper", intent.getDataString());
	}

	@Test
	public void firstBackPressFinishesAndKillsTheProcess() {
		// This event's repeat count is 1, and such a repeated back press must neither finish the
		// activity nor kill the process.
		activity.onKeyDown(KeyEvent.KEYCODE_BACK, new KeyEvent(0, 0, KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK, 1));
		assertFalse(activity.isFinishing());
		assertFalse(ShadowProcess.wasKilled(android.os.Process.myPid()));

		// The two-argument constructor gives a repeat count of 0, and that press must finish the
		// activity and kill its own process.
		activity.onKeyDown(KeyEvent.KEYCODE_BACK, new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
		assertTrue(activity.isFinishing());
		// ShadowProcess records killProcess calls, so the test can check its own pid without
		// exiting.
		assertTrue(ShadowProcess.wasKilled(android.os.Process.myPid()));
	}

	@Test
	public void chapterListOpensTheGalleryAtTheRowNumber() {
		activity.openAlertDialog();
		AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
		ShadowAlertDialog shadowDialog = shadowOf(dialog);
		assertEquals("SunGlasses classification:", shadowDialog.getTitle().toString());
		assertNotNull(dialog.findViewById(R.id.back));
		ListAdapter adapter = dialog.getListView().getAdapter();
		assertEquals(3, adapter.getCount());
		for (int i = 0; i < 3; i++) {
			android.view.View row = adapter.getView(i, null, dialog.getListView());
			// Row titles count from 1, so position 0 reads "Tips For Chapter 1".
			assertEquals("Tips For Chapter " + (i + 1), ((TextView) row.findViewById(R.id.title)).getText().toString());
			assertNotNull(((ImageView) row.findViewById(R.id.img)).getDrawable());
		}

		// Position 2, the row titled Chapter 3, is expected to send level 2. GameGallery then
		// selects max(2 - 1, 0) = 1, which is pic_002.
		shadowDialog.clickOnItem(2);
		Intent intent = shadowOf(activity).getNextStartedActivity();
		assertEquals(GameGallery.class.getName(), intent.getComponent().getClassName());
		assertEquals(2, intent.getIntExtra("level", -1));

		activity.openAlertDialog();
		dialog = ShadowAlertDialog.getLatestAlertDialog();
		// The positive button only closes the dialog. Idling lets the dismissal run.
		dialog.getButton(AlertDialog.BUTTON_POSITIVE).performClick();
		shadowOf(Looper.getMainLooper()).idle();
		assertFalse(dialog.isShowing());
		// The earlier intent was already taken at the getNextStartedActivity call above, so null
		// here means the button started nothing.
		assertNull(shadowOf(activity).getNextStartedActivity());
	}
}
