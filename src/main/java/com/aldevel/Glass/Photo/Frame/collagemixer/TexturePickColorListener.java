package com.aldevel.Glass.Photo.Frame.collagemixer;

import yuku.ambilwarna.AmbilWarnaDialog;

/**
 * Receives the color chosen for the custom texture option.
 *
 */
class TexturePickColorListener implements AmbilWarnaDialog.OnAmbilWarnaListener {
	final TextureItemClickListener owner;

	TexturePickColorListener(TextureItemClickListener o)
	{
		this.owner = o;
	}

	/**
	 * Builds the texture from a colored mask instead of a resource, and transparentTextureRes is
	 * not updated.
	 */
	@Override
	public void onOk(AmbilWarnaDialog dialog, int color) {
		//user chose a custom color - set the custom color as the new texture
		owner.owner.collageView.setTexture(owner.owner.createShadowBitmap(
				owner.owner.createColoredMask(color)));

	}

	@Override
	public void onCancel(AmbilWarnaDialog dialog) {
	//cancel - no action needed

	}

}
