package briroLin.Tips.SunGlasses;

import android.app.Activity;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.Gallery;
import android.widget.ImageView;

import java.util.List;
import java.util.Vector;

/**
 * Swipeable gallery of the pic_ drawables, opened at the picture of the "level" extra.
 */
public class GameGallery extends Activity {

	private List<Integer> picIds = new Vector<Integer>();

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// pic_001, pic_002, ... up to the first number that has no drawable.
		for (int i = 1; ; i++) {
			int resId = getResources().getIdentifier("pic_"+BaseUtility.padLeft(String.valueOf(i),3,'0'), "drawable", getPackageName());
			if (resId == 0) {
				break;
			}
			picIds.add(resId);
		}
		Gallery gallery = new Gallery(this);
		gallery.setAdapter(new PicAdapter());
		// Level n shows pic_n, and level 0 opens at the first picture.
		gallery.setSelection(Math.max(getIntent().getIntExtra("level", 0) - 1, 0));
		setContentView(gallery);
	}

	class PicAdapter extends BaseAdapter {

		public int getCount() {
			return picIds.size();
		}

		public Object getItem(int position) {
			return picIds.get(position);
		}

		public long getItemId(int position) {
			return position;
		}

		public View getView(int position, View convertView, ViewGroup parent) {
			ImageView imageView = convertView == null ? new ImageView(GameGallery.this) : (ImageView) convertView;
			imageView.setImageResource(picIds.get(position));
			imageView.setLayoutParams(new Gallery.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
			imageView.setScaleType(ImageView.ScaleType.FIT_CENTER);
			return imageView;
		}
	}
}
