/*
 * Robolectric tests for the path from the start screen into GameGallery. Clicking the gallery
 * button on StartActivity should open a SelLevelDialog whose expandable list starts GameGallery
 * with the chosen level in the "level" extra. Built straight from an intent, GameGallery should
 * select the picture for that level.
 */
package briroLin.Tips.SunGlasses;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.graphics.drawable.BitmapDrawable;
import android.os.Looper;
import android.view.ViewGroup;
import android.widget.ExpandableListAdapter;
import android.widget.ExpandableListView;
import android.widget.Gallery;
import android.widget.ImageView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

@RunWith(RobolectricTestRunner.class)
public class LevelGalleryTest {

	@Test
	public void thumbnailStartsTheGalleryAtItsLevel() {
		StartActivity activity = Robolectric.buildActivity(StartActivity.class).setup().get();
		activity.findViewById(R.id.mainBtnGallery).performClick();
		SelLevelDialog dialog = (SelLevelDialog) ShadowDialog.getLatestDialog();
		assertEquals("SunGlasses classification: ", shadowOf(dialog).getTitle().toString());
		ExpandableListView list = dialog.findViewById(R.id.elv_level);
		ExpandableListAdapter adapter = list.getExpandableListAdapter();
		assertEquals(14, adapter.getGroupCount());
		assertEquals(15, adapter.getChildrenCount(4));

		list.expandGroup(3);
		// Idling the main looper lets the expansion lay out the child rows before they are looked
		// up. getChildAt counts only visible children, so the row's flat list position is reduced
		// by the first visible position.
		shadowOf(Looper.getMainLooper()).idle();
		// Group 3 holds levels 91 to 110; its second row, level 92, follows the four group headers.
		ViewGroup row = (ViewGroup) list.getChildAt(list.getFlatListPosition(ExpandableListView.getPackedPositionForChild(3, 1)) - list.getFirstVisiblePosition());
		row.performClick();
		// getNextStartedActivity hands back, and removes, the intent the row click recorded on the
		// activity's shadow.
		Intent intent = shadowOf(activity).getNextStartedActivity();
		assertEquals(GameGallery.class.getName(), intent.getComponent().getClassName());
		assertEquals(92, intent.getIntExtra("level", -1));

		// The last child of the last group, group 13 and child 19, is built straight from the
		// adapter without expanding it. Its first child must be an ImageView holding a decoded
		// bitmap.
		ImageView last = (ImageView) ((ViewGroup) adapter.getChildView(13, 19, true, null, list)).getChildAt(0);
		assertNotNull(((BitmapDrawable) last.getDrawable()).getBitmap());
	}

	@Test
	public void galleryOpensAtThePictureOfTheLevel() {
		// Level 150 becomes position 149, which is pic_150. Level 0 gives max(-1, 0) = 0, so it
		// opens at pic_001.
		assertEquals(R.drawable.pic_150, selectedPicture(150));
		assertEquals(R.drawable.pic_001, selectedPicture(0));
	}

	/**
	 * setup() runs onCreate, so the Gallery passed to setContentView is the first child of the
	 * content frame. getSelectedItem returns the adapter's drawable id for the selected position.
	 */
	private int selectedPicture(int level) {
		Intent intent = new Intent().putExtra("level", level);
		GameGallery gallery = Robolectric.buildActivity(GameGallery.class, intent).setup().get();
		ViewGroup content = gallery.findViewById(android.R.id.content);
		return (Integer) ((Gallery) content.getChildAt(0)).getSelectedItem();
	}
}
