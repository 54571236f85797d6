/*
 * Builds a full-screen, non-cancellable Dialog out of views made in code: a FrameLayout whose
 * background is the asset imageOther/bg.jpg, a stretched image resource on top and a button at the
 * bottom centre. The listener must be set through setPositiveButtonClickListener before create,
 * because create wires the button only if it is non-null. Pressing the button dismisses the dialog
 * and then calls PositiveListener.positive.
 */
package com.selrelio;

import android.app.Dialog;
import android.content.Context;
import android.content.res.AssetManager;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;

import com.sg.kjzjbw.R;

import java.io.InputStream;

public class ErrorDialog {
	
	
	private Context context;  
	
	private Button positiveButton ;
	
	/**
	 * Checked for null when create runs but read again at click time, so replacing it later
	 * changes which listener a wired button calls.
	 */
	private PositiveListener positiveButtonClickListener;

	public PositiveListener getPositiveButtonClickListener() {
		return positiveButtonClickListener;
	}
	public void setPositiveButtonClickListener(PositiveListener positiveButtonClickListener) {
		this.positiveButtonClickListener = positiveButtonClickListener;
	}
	public ErrorDialog(Context context){
		this.context=context;
	}
	
	public Dialog create() {
		
		final Dialog dialog = new Dialog(context);
		// The no-title feature has to be requested before any content is added to the dialog.
		dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
		dialog.setCancelable(false);
		Window win = dialog.getWindow();
	    // Zero decor padding and FILL_PARENT width and height let the layout cover the whole
	    // screen.
	    win.getDecorView().setPadding(0, 0, 0, 0);
	    
	    WindowManager.LayoutParams lp = win.getAttributes();
	    lp.width = WindowManager.LayoutParams.FILL_PARENT;
	    lp.height=WindowManager.LayoutParams.FILL_PARENT;
	    win.setAttributes(lp);
	    View layout = viewLayout();
		dialog.addContentView(layout, new FrameLayout.LayoutParams(FrameLayout.LayoutParams.FILL_PARENT, 
				FrameLayout.LayoutParams.FILL_PARENT));
		
		if (positiveButtonClickListener != null) {
			// positiveButton is assigned by viewLayout, so this relies on viewLayout having run
			// just above.
			positiveButton.setOnClickListener(new View.OnClickListener() {
				
				@Override
				public void onClick(View v) {
					dialog.dismiss();
					positiveButtonClickListener.positive();
				}
			});
		}
		dialog.setContentView(layout);
		return dialog;
	}
	
	private  View viewLayout() {
		FrameLayout.LayoutParams fp=new FrameLayout.LayoutParams(FrameLayout.LayoutParams.WRAP_CONTENT, 
				FrameLayout.LayoutParams.WRAP_CONTENT);
		FrameLayout contentView=new FrameLayout(context);
		contentView.setLayoutParams(fp);
		
		// A failed open or decode returns null instead of throwing, leaving the background without
		// an image.
		Bitmap bitmap=fromAssetsBitmap(context, "imageOther/bg.jpg");
		Drawable d=new BitmapDrawable(context.getResources(), bitmap);
		contentView.setBackgroundDrawable(d);
		contentView.setOverScrollMode(View.OVER_SCROLL_IF_CONTENT_SCROLLS);
		contentView.addView(bgView());
		positiveButton=buttonView();
		contentView.addView(positiveButton);
		
		return contentView;
	}
	
	private  ImageView bgView() {
		FrameLayout.LayoutParams layoutParams = new FrameLayout.LayoutParams(
				FrameLayout.LayoutParams.FILL_PARENT, 
				FrameLayout.LayoutParams.FILL_PARENT,
				Gravity.CENTER);
		ImageView imageView = new ImageView(context);
		imageView.setLayoutParams(layoutParams);
		// FIT_XY stretches the image over the full frame without keeping its aspect ratio.
		imageView.setImageResource(R.drawable.chucuo001);
		imageView.setScaleType(ImageView.ScaleType.FIT_XY);
		return imageView;
	}
	
	
	private static Bitmap  fromAssetsBitmap(Context context,String path){
		InputStream in=null;
		Bitmap bitmap=null;
		try {
			AssetManager assetManager=context.getAssets();
			in=assetManager.open(path);
			bitmap=BitmapFactory.decodeStream(in);
			in.close();
		} catch (Exception e) {
			e.printStackTrace();
		}
		return bitmap;
	}
	
	private Button buttonView() {
		// Fixed size of 240 by 100 pixels, pinned to the bottom centre of the frame.
		FrameLayout.LayoutParams layoutParams = new FrameLayout.LayoutParams(
				240, 100, Gravity.CENTER_HORIZONTAL|Gravity.BOTTOM);
		Button button = new Button(context);
		button.setLayoutParams(layoutParams);
		button.setLayoutParams(layoutParams);
		button.setBackgroundResource(R.drawable.tongji012);
		return button;
	}
	
	/**
	 * Called after the button has dismissed the dialog.
	 */
	public interface PositiveListener{
		public void positive();
	}
}
