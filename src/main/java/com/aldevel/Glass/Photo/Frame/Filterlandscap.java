/*
 * Activity that loads the image named by the "inputpath" intent extra at screen size, fills a
 * strip of effect previews made from a 100x100 thumbnail, and runs LandscapeFilterTask for
 * whichever effect the strip reports. Confirming hands filterListView's result bitmap to
 * SaveImageTask, with this activity as the PathCallback. onPathReady sends the path it receives
 * back to the caller as the "savepath" extra with RESULT_OK and then finishes.
 */
package com.aldevel.Glass.Photo.Frame;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Point;
import android.media.ThumbnailUtils;
import android.os.Bundle;
import android.util.DisplayMetrics;
import android.view.View;

import com.aldevel.Glass.Photo.Frame.callback.PathCallback;
import com.aldevel.Glass.Photo.Frame.effect.Effect;
import com.aldevel.Glass.Photo.Frame.effect.EffectPresets;
import com.aldevel.Glass.Photo.Frame.ImageLoader.BitmapLoader;
import com.aldevel.Glass.Photo.Frame.ImageLoader.SaveImageTask;
import com.aldevel.Glass.Photo.Frame.filter.FilterGenerator;
import com.aldevel.Glass.Photo.Frame.filter.ItemLockListener;
import com.aldevel.Glass.Photo.Frame.filter.Photokindleeffect2;
import com.aldevel.Glass.Photo.Frame.filter.Photokindleeffect25;

import java.util.ArrayList;

public class Filterlandscap extends Activity implements PathCallback,ItemLockListener {
	
	private Bitmap sourceBitmap;
	private Point		screenSize;
	FilterGenerator filterEngine;
	private Photokindleeffect25 filterList;
	Photokindleeffect2 filterListView;

	/**
	 * Set on the first selection and not cleared afterwards; onClick uses it to choose between
	 * saving and simply closing.
	 */
	private boolean itemChosen;
	
	private String inputPath;
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.kindlelayout3);
		// screenSize must be set before the bitmap load and loadFilters, because both of them read
		// it.
		screenSize = getScreenSize();
		filterList = (Photokindleeffect25) findViewById(R.id.scrlfiltr);
		filterList.setOnItemLockedListener(this);
		filterListView = (Photokindleeffect2) findViewById(R.id.filterlister);
		
		inputPath = getIntent().getStringExtra("inputpath");
        sourceBitmap = BitmapLoader.loadScaledBitmap(this, screenSize.x,screenSize.y, true, null, inputPath);
		loadFilters();
	}

	private Point getScreenSize()
	{
		DisplayMetrics metrics = getResources().getDisplayMetrics();
		int displayWidth = metrics.widthPixels;
		int displayHeight = metrics.heightPixels;
		return new Point(displayWidth,displayHeight);
	}
	
	private void loadFilters()
	{
		filterEngine = new FilterGenerator(getApplicationContext(),0, screenSize.x,screenSize.y, sourceBitmap);
		// extractThumbnail center-crops before scaling, so a 1080x1920 photo keeps its middle
		// 1080x1080 square for the previews.
		Bitmap scaledMapWithAlpha2  = ThumbnailUtils.extractThumbnail(sourceBitmap, 100, 100);
		ArrayList shapes = new ArrayList<>();
		for(String ename : EffectPresets.effectNames) {
		}
		// The previews get their own 100x100 FilterGenerator over the thumbnail rather than the
		// full-size filterEngine; the shapes list is passed empty.
		filterList.setEffects(getApplicationContext(),
				new FilterGenerator(getApplicationContext(), 0,100,100, scaledMapWithAlpha2),
				scaledMapWithAlpha2,
				null,
				shapes,
				screenSize, EffectPresets.effects);
	}

	@Override
	public void onFilterSelected(int index) {
		itemChosen = true;
		// index goes straight into EffectPresets.effects, so it must lie inside that array or an
		// ArrayIndexOutOfBoundsException is thrown.
		Effect e =EffectPresets.effects[index];
        new LandscapeFilterTask(this).execute(e);
	}

	public void onClick(View v){
		if (itemChosen) {
			new SaveImageTask(this, filterListView.getResultBitmap()).execute();
		} else {
			// No result is set on this path, so the caller receives RESULT_CANCELED.
			finish();
		}
	}
	@Override
	public void onPathReady(String path) {
		Intent i = new Intent();
		i.putExtra("savepath", path);
		setResult(RESULT_OK, i);
		finish();
	}
	@Override
	public void onBackPressed() {
		super.onBackPressed();
	}
}
