/*
 * Shows picture levels in an expandable list grouped into named chapters, and starts GameGallery
 * with the level number of a tapped thumbnail. The constructor does two things in order. First it
 * collects the ids of the drawables it finds into picPuzzleIds. Then it splits the level numbers
 * into groups using the chapters boundaries. InfoDetailsAdapter reads both structures to draw
 * group headers and child thumbnails. Level numbers are 1-based, and the image for level n is
 * picPuzzleIds[n-1].
 */
package briroLin.Tips.SunGlasses;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseExpandableListAdapter;
import android.widget.ExpandableListView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import java.util.List;
import java.util.Vector;

public class SelLevelDialog extends Dialog  implements View.OnClickListener{
	
	private ExpandableListView exlv_level;	
	/**
	 * Field initializers run in order, so this 290 sizes picPuzzleIds below. The constructor then
	 * overwrites it with the number of drawables actually found.
	 */
	public int allLevel=290;
	public String[] groupLabel = {
			"Aviator Sunglasses",
			"Cateye Sunglasses",
			"Wayfarer Sunglasses",
			"Butterfly Sunglasses",
			"Designer Shield Sunglasses",
			"Floating Lens Sunglasses",
			"Oval Sunglasses",
			"Rectangular Sunglasses",
			"Rimless Sunglasses",
			"Round Sunglasses",
			"Square Sunglasses",
			"Novelty Sunglasses",
			"Athletic Shield Sunglasses", 
			"Sporty Shades"
			};
	/**
	 * Group i covers levels chapters[i]+1 through chapters[i+1] inclusive. The 15 boundaries give
	 * 14 groups, one per label; for example, group 0 is levels 1–30 and group 4 is levels 91–110.
	 */
	int[] chapters ={0,30,60,90,110,125,132,152,172,177,200,215,250,260,280};
	/**
	 * One chapter: its label, its inclusive level range, and its level numbers as strings, which
	 * the adapter shows as children.
	 */
	public class LevelGroupInfo {
		public String groupLabel;
		public List<String> subLevel;
		public int startLevel;
		public int endLevel;
		
		LevelGroupInfo() {
			subLevel = new Vector<String>();
		}
	}
	
	private List<LevelGroupInfo> levelGroup;
	/**
	 * Filled in scan order with only the ids that exist. If a name in the sequence is missing,
	 * later ids move down one slot, and unused trailing slots stay 0.
	 */
	int[] picPuzzleIds= new int[allLevel];
	private Context context;
	
	public SelLevelDialog(Context context){
		super(context);
		levelGroup = new Vector<LevelGroupInfo>();
		this.context = context;
		
		// Inflate the layout for this window
		LayoutInflater inflater = getLayoutInflater();
		View levelselectView = inflater.inflate(R.layout.sellev, null);
		setContentView(levelselectView);
		
		int count=0;
		for(int i = 0; i < picPuzzleIds.length; i++) {
			// Looks up drawables named "pic_" plus the 1-based index i+1 passed through
			// BaseUtility.padLeft with width 3 and '0'.
			int resId = context.getResources().getIdentifier("pic_"+BaseUtility.padLeft(String.valueOf(i+1),3,'0'), "drawable", context.getPackageName());
			// getIdentifier returns 0 when no such resource exists, so missing names are skipped
			// rather than stored.
			if(resId >0){
				picPuzzleIds[count]=resId;
				count++;
			}
		}
		this.allLevel=count;
		
		int nGroups = chapters.length - 1;
		for(int i = 0; i < nGroups; i++) {
			LevelGroupInfo group = new LevelGroupInfo();
			int startLevel = chapters[i] + 1;
			int endLevel = chapters[i+1];
			Vector<String> subLevels = new Vector<String>();
			// Stores each level number as a string; getChildView and onClick parse it back to an
			// int.
			for(int level = startLevel; level <= endLevel; level++) {
				subLevels.add(Integer.toString(level));
			}
			group.startLevel = startLevel;
			group.endLevel = endLevel;
			group.groupLabel = groupLabel[i];
			group.subLevel = subLevels;
			levelGroup.add(group);
		}
		exlv_level = levelselectView.findViewById(R.id.elv_level);
		exlv_level.setAdapter(new InfoDetailsAdapter(context));
	}
	
	/**
	 * Reads the outer dialog's levelGroup and picPuzzleIds, so both must be filled before
	 * setAdapter is called.
	 */
	class InfoDetailsAdapter extends BaseExpandableListAdapter {
		private Context context;
		public InfoDetailsAdapter(Context context) {
			this.context = context;
		}

		public Object getChild(int groupPosition, int childPosition) {
			LevelGroupInfo groupPos = levelGroup.get(groupPosition);
			return groupPos.subLevel.get(childPosition);
		}

		public long getChildId(int groupPosition, int childPosition) {
			return childPosition;
		}

		public View getChildView(int groupPosition, int childPosition,
				boolean isLastChild, View convertView, ViewGroup parent) {
			
			// Builds a new row on every call and ignores convertView.
			LinearLayout layout = new LinearLayout(context);
			layout.setOrientation(LinearLayout.HORIZONTAL);
			layout.setPadding(10, 0, 0, 0);
			ImageView imageView = new ImageView(context);
			LevelGroupInfo groupInfo = levelGroup.get(groupPosition);
			String strChild = groupInfo.subLevel.get(childPosition);
			// The child string is the level number; for example, "31" selects picPuzzleIds[30].
			int picIndex = Integer.parseInt(strChild);
			
			BitmapFactory.Options options = new BitmapFactory.Options();
			// Asks the decoder to downsample the image for a small thumbnail instead of decoding
			// it at full size.
			options.inSampleSize = 6;
			Bitmap bitmap =  BitmapFactory.decodeResource(context.getResources(), picPuzzleIds[picIndex-1], options);
			
			imageView.setImageBitmap(bitmap);
			layout.addView(imageView);
			// The tag carries the level string to onClick, which parses it.
			layout.setTag(strChild);
			layout.setOnClickListener(SelLevelDialog.this);
			return layout;
			
		}

		public int getChildrenCount(int groupPosition) {
			return levelGroup.get(groupPosition).subLevel.size();
		}

		public Object getGroup(int groupPosition) {
			return levelGroup.get(groupPosition);
		}

		public int getGroupCount() {
			return levelGroup.size();
		}

		
		public long getGroupId(int groupPosition) {
			return groupPosition;
		}

		public View getGroupView(int groupPosition, boolean isExpanded,
				View convertView, ViewGroup parent) {
			View view = convertView;
			// Inflates the header only when no recycled view is supplied.
			if (view == null) {
				LayoutInflater inflater = getLayoutInflater();
				view = inflater.inflate(R.layout.gbar, null);
			}
			RelativeLayout relativeLayout = view.findViewById(R.id.rlgbar);
			TextView tvcontent=view.findViewById(R.id.tv_cntent);
			tvcontent.setText(levelGroup.get(groupPosition).groupLabel);
			// An expanded group gets a white header background, and a collapsed one gets gray.
			if(isExpanded){
				relativeLayout.setBackgroundColor(Color.WHITE);
			} else {
				relativeLayout.setBackgroundColor(Color.GRAY);
			}
			return view;
		}
		
		/**
		 * Child taps are handled by the row's own click listener set in getChildView.
		 */
		public boolean isChildSelectable(int groupPosition, int childPosition) {
			return false;
		}

		public boolean hasStableIds() {
			return false;
		}

	}

	/**
	 * Parses the tapped row's tag as the level number, or uses 0 when there is no tag. It then
	 * starts GameGallery through the constructor's context and leaves the dialog open.
	 */
	public void onClick(View v) {
		int id;
		if (v.getTag() != null) {
			id = Integer.parseInt(v.getTag().toString());
			} else {
				id = 0;
			}
		Intent pIntent = new Intent(context, GameGallery.class);
		pIntent.putExtra("level", id);
		context.startActivity(pIntent);
	}

	public interface SelectDialogListener {
		void onOkClick(int value);
	}

}
