package com.aldevel.Glass.Photo.Frame.collagemixer;

import android.view.View;

//non-operative onClick listener - clicks do nothing
class NoOpClickListener2 implements View.OnClickListener {
	final Photokinldecollage26 owner;
	
	NoOpClickListener2(Photokinldecollage26 o)
	{
		this.owner = o;
	}
	
	/**
	 * Setting this listener still makes the view clickable, so taps are consumed.
	 */
	@Override
	public void onClick(View view) {
	
		// no operation
		
	}

}
