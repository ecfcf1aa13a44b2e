/*
 * A full-screen start screen with two image buttons. The gallery button opens SelLevelDialog, and
 * the more button opens a store search. Pressing back finishes the activity and ends the process.
 * MobclickAgent from Umeng analytics gets the resume and pause callbacks and an online config
 * update at start. openAlertDialog offers a second path: a list of three chapters that opens
 * GameGallery with level 0, 1 or 2 through openChapter.
 */
package briroLin.Tips.SunGlasses;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.ActivityNotFoundException;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageButton;
import android.widget.ListAdapter;
import android.widget.SimpleAdapter;

import com.umeng.analytics.MobclickAgent;

import java.util.ArrayList;
import java.util.HashMap;

public class StartActivity extends Activity {
	
	final String[] mItems = {
			"Tips For Chapter 1",
			"Tips For Chapter 2",
			"Tips For Chapter 3"
			};
	
	private ArrayList<HashMap<String, Object>> listItem;
	/**
	 * 主页面中button对应id
	 */
	private int[] btnIds = { R.id.mainBtnGallery, R.id.mainBtnMore };
	
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		
		// Both window changes must happen before setContentView.
		requestWindowFeature(Window.FEATURE_NO_TITLE);
	    getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,WindowManager.LayoutParams.FLAG_FULLSCREEN);

		setContentView(R.layout.logo);//默认的主页面 
		
		MobclickAgent.updateOnlineConfig(this);
		
		// Each button id gets its own listener instance, and the listener tells the buttons apart
		// by view id.
		for (int i = 0, max = btnIds.length; i < max; ++i) {
			ImageButton btnImageButton = findViewById(btnIds[i]);
			btnImageButton.setOnClickListener(new ButtonOnClickEvent());
		}
		
	}
	
	/**
	 * 按键监听
	 */
	public boolean onKeyDown(int keyCode, KeyEvent event) 
	{
		// Only the first back press counts, not a key repeat. It finishes the activity and kills
		// the process, so other keys and repeats fall through to the default handling.
		if(keyCode == KeyEvent.KEYCODE_BACK && event.getRepeatCount() == 0){ 
			finish();
			android.os.Process.killProcess(android.os.Process.myPid()); 
		}
		return super.onKeyDown(keyCode, event);
	}
	
	public void onResume() {
		super.onResume();
		// Paired with onPause so that Umeng can time each visible session.
		MobclickAgent.onResume(this);
	}
	public void onPause() {
		super.onPause();
		MobclickAgent.onPause(this);
	}
	
	/**
	 * Button 单击时间响应
	 */
	private class ButtonOnClickEvent implements View.OnClickListener 
	{
		public void onClick(View v) {
			switch (v.getId()) 
			{
			
				case R.id.mainBtnGallery:
					// A new dialog is built on every tap, so its constructor scans the drawables
					// each time.
					SelLevelDialog selectLevelDialog = new SelLevelDialog(StartActivity.this);
					selectLevelDialog.setTitle("SunGlasses classification: ");
					selectLevelDialog.show();
					break;
				case R.id.mainBtnMore:
					// Opens a store search by URI, which needs an app that handles market: links;
					// with none, the tap does nothing.
					Intent moreIntent = new Intent(Intent.ACTION_VIEW,Uri.parse("market://search?q=ExampleDeveloper"));
					try {
						startActivity(moreIntent);
					} catch (ActivityNotFoundException e) {
						e.printStackTrace();
					}
	            	break;
				
			}
			
		}
	}
	//点击显示列表，Suncallsses -Set
		public void openAlertDialog() {
			
		    LayoutInflater factory = LayoutInflater.from(StartActivity.this);
		    final View setsView = factory.inflate(R.layout.sets, null);

		    // The "Back" button has a null listener, so tapping it only dismisses the dialog.
		    new AlertDialog.Builder(StartActivity.this).setTitle("SunGlasses classification:")
		    .setPositiveButton("Back", null)
		    .setAdapter(getAdapter(),new DialogInterface.OnClickListener() {  
	            public void onClick(DialogInterface dialog, int i) {  
	            	// i is the tapped row's position in the adapter, which openChapter maps to a
	            	// level.
	            	openChapter(i);
	            }
	        })
		    .setView(setsView).show();
		  
		  }
		//添加AlertDialog列表
		  /**
		      * 建公用adapter 
		      * @return dapter
		      */
		  
		     public ListAdapter getAdapter() {
		        // 数据
		        ArrayList<HashMap<String, Object>> listItem = new ArrayList<HashMap<String, Object>>();
		        // Each row pairs a title from mItems with the same chapter image.
		        for (int i = 0; i < mItems.length; i++) {
		            HashMap<String, Object> map = new HashMap<String, Object>();
		            map.put("title", mItems[i]);
		            map.put("img", R.drawable.chapter);
		            listItem.add(map);
		        }
		        // SimpleAdapter binds key "title" to R.id.title and key "img" to R.id.img in each
		        // list_item row.
		        return new SimpleAdapter(StartActivity.this, listItem,
		                    // ListItem的XML实现
		                    R.layout.list_item,
		                    // 动态数组与ImageItem对应的子项
		                    new String[] { "title", "img" },
		                    // ImageItem的XML文件里面的两个ID
		                    new int[] { R.id.title, R.id.img });
		        }  

		 private void openChapter(int i) {  
			 
			 Intent pIntent = new Intent(StartActivity.this, GameGallery.class);
			 	// Positions 0 to 2 pass the same number as the "level" extra. Any other position
			 	// starts nothing.
			 	switch(i){
			 		case 0:     
			 			pIntent.putExtra("level", 0);
			 			startActivity(pIntent);
			 			break;
			 		case 1:    
			 			pIntent.putExtra("level", 1);
			 			startActivity(pIntent);
			 			break;
			 		case 2: 
			 			pIntent.putExtra("level", 2);
			 			startActivity(pIntent);
			 			break;
			 		default :
			 			break;
			 	}
	 } 

}
