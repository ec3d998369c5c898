package com.aldevel.Glass.Photo.Frame.collagemixer;

import android.graphics.Color;
import android.view.View;

import com.aldevel.Glass.Photo.Frame.PhotoApplication2;
import com.aldevel.Glass.Photo.Frame.R;

import yuku.ambilwarna.AmbilWarnaDialog;

/** Listener for clicks on the background textures */
class TextureItemClickListener implements View.OnClickListener {
	final Photokinldecollage26 owner;

	TextureItemClickListener(Photokinldecollage26 o)
	{
		this.owner = o;
	}

	/**
	 * The view id is used directly as an index into textureResIds, so every id must fall inside
	 * that array.
	 */
	@Override
	public void onClick(View view) {

		//if the user has selected the custom color texture, then launch the color picker
		// to choose a color. Otherwise, choose the appropriate preset texture from PhotoApplication2
		if (PhotoApplication2.textureResIds[view.getId()] == R.drawable.txtpltfont) {

			// The custom entry opens a picker starting at red, with the third argument enabling
			// alpha.
			new AmbilWarnaDialog(owner, Color.RED, true,
					new TexturePickColorListener(this)).show();

		}else{

			owner.collageView.setTexture(owner.createShadowBitmap(owner.createTexturedMask(
					PhotoApplication2.textureResIds[view.getId()])));
			// transparentTextureRes changes only for preset textures; a custom color leaves the
			// previous value.
			owner.transparentTextureRes = PhotoApplication2.textureResIds[view.getId()];

		}

	}
}
