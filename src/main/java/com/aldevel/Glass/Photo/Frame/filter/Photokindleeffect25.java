/*
 * A horizontal scrolling strip of square effect thumbnail buttons. setEffects stores its
 * arguments, rebuilds the strip, and for each effect inflates a kindlelayout2 cell, shows the
 * placeholder and asks the FilterGenerator for the thumbnail. It then reports item 0 to the
 * ItemLockListener, which must be set first through setOnItemLockedListener.
 */
package com.aldevel.Glass.Photo.Frame.filter;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Point;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.HorizontalScrollView;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;

import com.aldevel.Glass.Photo.Frame.R;
import com.aldevel.Glass.Photo.Frame.collagemixer.EffectList;
import com.aldevel.Glass.Photo.Frame.effect.Effect;

import java.util.ArrayList;

public class Photokindleeffect25 extends HorizontalScrollView {

	ItemLockListener itemLockListener;

	private Context context;

	private Point size;

	private Bitmap placeholder;

	private Bitmap sourceBitmap;

	private FilterGenerator generator;

	private long startTime = System.currentTimeMillis();

	private ArrayList items = null;

	int selected = 0;

	public void setOnItemLockedListener(ItemLockListener l) {
		itemLockListener = l;
	}

	public Photokindleeffect25(Context context, AttributeSet attrs, int defStyle) {
		super(context, attrs, defStyle);

	}

	public Photokindleeffect25(Context context, AttributeSet attrs) {
		super(context, attrs);

	}

	public Photokindleeffect25(Context context) {
		super(context);

	}

	@Override
	protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
		super.onMeasure(widthMeasureSpec, heightMeasureSpec);

	}

	

	public void setEffects(Context context, FilterGenerator generator,
			Bitmap placeholder, Bitmap sourceBitmap, ArrayList items,
			Point size, Effect[] effectsss) {
		this.context = context;

		this.generator = generator;
		this.placeholder = placeholder;

		this.sourceBitmap = sourceBitmap;
		this.items = items;
		this.size = size;

		selected = 0;

		// Clearing first lets setEffects run again without stacking a second strip.
		removeAllViews();

		LinearLayout viewGroup = new LinearLayout(getContext());
		viewGroup.setLayoutParams(new FrameLayout.LayoutParams(
				FrameLayout.LayoutParams.FILL_PARENT,
				FrameLayout.LayoutParams.FILL_PARENT));

		viewGroup.setOrientation(LinearLayout.HORIZONTAL);
		addView(viewGroup);

		// Cells are square at a sixth of size.x; for example 1080 gives 180 by 180.
		int heightqw = size.x / 6;
		int widthof = heightqw;
		int sdfaf2 = 0;

		// The count comes from EffectList.effects while effectsss is indexed, so effectsss needs
		// at least that many entries.
		for (int i = sdfaf2; i <= EffectList.effects.length - 1; i++) {
			RelativeLayout aes = (RelativeLayout) View.inflate(getContext(),
					R.layout.kindlelayout2, null);

			aes.setLayoutParams(new ViewGroup.LayoutParams(heightqw, widthof));

			ImageButton ddf = (ImageButton) aes.findViewById(R.id.picimgers);

			ProgressBar cadq = (ProgressBar) aes.findViewById(R.id.probarsa);

			// The button's id equals its effect index, and its tag holds the effect.
			ddf.setId(i);
			ddf.setOnClickListener(new ListItemClickListener(this));

			ddf.setImageBitmap(placeholder);

			ddf.setTag(effectsss[i]);

			// The generator gets the button together with its progress bar.
			generator.loadThumbnail(effectsss[i], "", context, ddf, cadq);

			viewGroup.addView(aes);
		}

		selected = 0;

		// Throws if no listener was set before this call.
		itemLockListener.onItemLocked(selected);

	}

}
