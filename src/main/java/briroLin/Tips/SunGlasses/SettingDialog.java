/*
 * A title-less dialog styled with R.style.dialog that shows the sets layout and closes on an
 * outside tap or on the back image. The layout is set in the constructor and again in onCreate.
 * The back listener is attached after that second setContentView, so it is bound to the view in
 * the current hierarchy.
 */
package briroLin.Tips.SunGlasses;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;

public class SettingDialog extends Dialog{
	
	final String[] mItems = { "item0", "item1", "itme2", "item3", "itme4", "item5", "item6"};
	private ImageView m_ivSound;
	private ImageView m_ivVib;
	private Context context;

	public SettingDialog(Context context) {
		super(context, R.style.dialog);
		this.context = context;
		// Window features must be requested before content is set.
		requestWindowFeature(Window.FEATURE_NO_TITLE);
		
		WindowManager.LayoutParams layoutParams = this.getWindow().getAttributes();
		this.getWindow().setAttributes(layoutParams);
		
		setContentView(R.layout.sets);
		setCanceledOnTouchOutside(true);
		
	}
	
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.sets);
		ImageView imgv_back = findViewById(R.id.back);
		imgv_back.setOnClickListener(new View.OnClickListener() {
			
			@Override
			public void onClick(View v) {
				cancel();
				
			}
		});
	}
}
